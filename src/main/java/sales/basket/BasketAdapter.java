/*
 * Shows portfolio entries as basket rows in a RecyclerView. onCreateViewHolder inflates
 * item_sales_basket with data binding, the holder fetches that binding again from the root view,
 * and onBindViewHolder writes each entry's company name, chosen count and price into it.
 */
package sales.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;

import java.util.List;
import java.util.Objects;

import app.databinding.impl.AbstractSalesBasketBinding;

public final class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.BasketViewHolder> {
    /**
     * Held by reference, so this list's size and order define the rows shown.
     */
    public final List<PortfoServiceModel.Data> items;

    public BasketAdapter(List<PortfoServiceModel.Data> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BasketViewHolder holder, int position) {
        holder.binding.assetsLabel.setText(items.get(position).getCOMPANY_NAME());
        // The chosen count is numeric (set from a parsed long elsewhere in this package), so
        // String.valueOf turns it into label text.
        holder.binding.assetsValue.setText(String.valueOf(items.get(position).getCountChoosen()));
        holder.binding.priceText.setText(items.get(position).getPRICE());
    }

    @Override
    public BasketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout parameters.
        AbstractSalesBasketBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_sales_basket,
                parent,
                false
        );

        View itemView = binding.getRoot();
        return new BasketViewHolder(itemView);
    }

    public static final class BasketViewHolder extends RecyclerView.ViewHolder {
        public AbstractSalesBasketBinding binding;

        public BasketViewHolder(View itemView) {
            super(itemView);
            // bind on the already inflated root returns its attached binding; requireNonNull turns
            // a null result into an immediate exception instead of a later crash in
            // onBindViewHolder.
            binding = Objects.requireNonNull(DataBindingUtil.<AbstractSalesBasketBinding>bind(itemView));
        }
    }
}
