/*
 * Abstract binding that keeps only a result item. It holds no view references, and a subclass
 * implements setResultSet and setPosition.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.pgportalmodel.ResultSet;

public abstract class ObroRexBinding extends ViewDataBinding {
    public ResultSet resultSet;

    public ObroRexBinding(View root, Object component) {
        super(component, root, 0);

    }

    public abstract void setResultSet(ResultSet item);

    public abstract void setPosition(Integer index);


}
