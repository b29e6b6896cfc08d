/*
 * Handles a document download response for one enclosure. On status 0 it passes the response and
 * the owner's processInstanceId on, copies the enclosure's details into the owner's fields and
 * emits navigation code 9. A null response only stops loading. Status 11 stops loading and emits
 * 401, and any other status stops loading and shows the response's error text.
 */
package app.filemodel.action;

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadDocumentLambda extends Lambda implements Function1 {
public final GoiViewModel owner;
	public final ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure;

	public DownloadDocumentLambda(GoiViewModel owner, ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure) {
		super(1);
this.owner = owner;
this.enclosure = enclosure;
	}

	@Override
	public final Object invoke(Object value) {
		ModelDownloadDocument it = (ModelDownloadDocument)value;
		// Null is tested first, so getExecuteAPIOutput() is only reached on a non-null response in
		// every branch below.
		if(it != null && it.getExecuteAPIOutput().getStatus() == 0) {
        	android.support.v4.media.b_2.o(it, this.owner.processInstanceId);
            // All four fields are set before code 9 is emitted, so they already hold this
            // enclosure's values at that point. The image index is stored as text, for example 3
            // becomes "3".
            this.owner.lastValue.set(this.enclosure.getCreatedByAppName());
            this.owner.lastWorkItem.set(this.enclosure.getCreationDateTime());
            this.owner.batchOption.set(this.enclosure.getDocumentName());
            this.owner.searchKeyword.set(String.valueOf(this.enclosure.getImageIndex()));
            this.owner.navigationEvent.setValue(9);
            this.owner.navigationEvent.clear();
			return Unit.INSTANCE;
		} else if(it == null) {
			this.owner.setLoading(false);
		} else if(it.getExecuteAPIOutput().getStatus() == 11) {
			this.owner.setLoading(false);
			this.owner.navigationEvent.setValue(401);
			this.owner.navigationEvent.clear();
		} else {
			this.owner.setLoading(false);
			this.owner.showMessage(it.getExecuteAPIOutput().getError());
		}

		return Unit.INSTANCE;
	}
}
