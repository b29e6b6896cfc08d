package app.obdanor

import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.galvoria.GalvoRiaViewModel

/** The COS agenda screen's messageEvent: its list is filled before it observes, so nothing to do. */
object ConstantUnitLambda : Observer<Int> {
    override fun onChanged(code: Int?) {
    }
}

/** A COS document row was clicked: download and open it (as ActionDetailTextHandler). */
class OpenAgendaAttachmentHandler(activity: BaseActivity<GalvoRiaViewModel>) : Observer<Int> by ActionDetailTextHandler(activity)
