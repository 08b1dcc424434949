/*
 * Shows brokers in a RecyclerView, one row per broker with its name. The DrawerActivity passed in
 * is shared state. Binding a row attaches a click listener that writes into the activity's
 * selectedIndex and dismisses the activity's dialogBuilder, so the list is meant to sit inside
 * that dialog while it is open.
 */
package app.client.core.ui.brokers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.repository.model.BrokersModel;
import com.lansavo.sahamedalat.ui.drawer.DrawerActivity;

import java.util.List;

import app.databinding.impl.AbstractBrokersBinding;

/**
 * Lists the brokers by name. A tap chooses that broker's id as the activity's selectedIndex and
 * closes the dialog.
 */
public final class BrokersAdapter extends RecyclerView.Adapter<BrokersAdapter.BrokersViewHolder> {
    public final List<BrokersModel.Broker> brokers;
    public final DrawerActivity activity;

    public BrokersAdapter(List<BrokersModel.Broker> brokers, DrawerActivity activity) {
        this.brokers = brokers;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return brokers.size();
    }

    @Override
    public void onBindViewHolder(BrokersViewHolder holder, int position) {
        BrokersModel.Broker broker = brokers.get(position);
        holder.binding.nameTxt.setText(broker.getName());
        // The listener is set again on every bind and replaces the one from the row's previous
        // broker, so a recycled row always chooses the broker it now shows.
        holder.itemView.setOnClickListener(view -> {
            // This stores the broker's id from the data, not its position: a broker with id 7
            // shown at position 0 sets selectedIndex to 7.
            activity.selectedIndex = broker.getId();
            activity.dialogBuilder.dismiss();
        });
    }

    @Override
    public BrokersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractBrokersBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_brokers, parent, false);
        return new BrokersViewHolder(binding);
    }

    public static final class BrokersViewHolder extends RecyclerView.ViewHolder {
        public final AbstractBrokersBinding binding;

        public BrokersViewHolder(AbstractBrokersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
