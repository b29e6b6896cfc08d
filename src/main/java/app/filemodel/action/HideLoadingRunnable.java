package app.filemodel.action;

import io.reactivex.functions.Action;

/**
 * Ends a loading phase on the owner. The code chosen at construction decides whether
 * loading.set(false) is also called.
 */
public final class HideLoadingRunnable implements Action {
	public final int code;
	public final GoiViewModel owner;

	public HideLoadingRunnable(GoiViewModel owner, int code) {
		this.code = code;
this.owner = owner;
	}

	@Override
	public final void run() {
		// Every variant hides the progress; some also reset the loading flag
		switch (this.code) {
			// Cases 0, 2, 3 and 6 also call loading.set(false). Cases 1, 4, 5, 7 and any other code
			// only call setLoading(false).
			case 0:
        		
        		this.owner.setLoading(false);
				this.owner.loading.set(false);
        		
				return;
			case 1:
				
				this.owner.setLoading(false);
				
				return;
			case 2:
				
				this.owner.setLoading(false);
				
				this.owner.loading.set(false);
				
				return;
			case 3:
				
				this.owner.setLoading(false);
				
				this.owner.loading.set(false);
				
				return;
			case 4:
				
				this.owner.setLoading(false);
				
				return;
			case 5:
				
				this.owner.setLoading(false);
				
				return;
			case 6:
				
				this.owner.setLoading(false);
				
				this.owner.loading.set(false);
				
				return;
			case 7:
				
				this.owner.setLoading(false);
				
				return;
			default:
				
				this.owner.setLoading(false);
				
				return;
		}
	}
}
