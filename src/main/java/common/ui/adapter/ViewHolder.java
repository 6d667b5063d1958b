package common.ui.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * A row of SingleTypeAdapter: its item and its binding.
 */
public class ViewHolder {

    private final common.adapter.recyclerview.ViewHolder holder;

    ViewHolder(common.adapter.recyclerview.ViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Keeps the row's item on the row.
     */
    public void setData(Object data) {
        holder.setTag(data);
    }

    public <B extends ViewDataBinding> B getBinding() {
        return holder.getBinding();
    }
}
