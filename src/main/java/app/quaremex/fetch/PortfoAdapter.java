/*
 * Binds portfolio holdings into RecyclerView rows. Each bind reads the item's company name, count
 * and price strings and multiplies price by count as longs. It formats that product with digit
 * grouping and shows the item's own percent followed by " %".
 */
package app.quaremex.fetch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;

import java.text.DecimalFormat;
import java.util.List;

import app.databinding.impl.AbstractPortfolioBinding;

/**
 * One row a holding: company name, count, price, its value (price times count) and its percent
 * of the total.
 */
public final class PortfoAdapter extends RecyclerView.Adapter<PortfoAdapter.PortfoViewHolder> {
    public final List<PortfoServiceModel.Data> items;

    /** The total is taken as the report passes it; each row's percent is already in its item. */
    public PortfoAdapter(List<PortfoServiceModel.Data> items, String total) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PortfoViewHolder holder, int position) {
        PortfoServiceModel.Data item = items.get(position);
        holder.binding.assetNameValue.setText(item.getCOMPANY_NAME());
        holder.binding.numberValue.setText(item.getCOUNT());
        holder.binding.lastPriceYesterdayValue.setText(item.getPRICE());
        // Price and count must be whole-number strings, or parseLong throws NumberFormatException.
        // For example, price "1200" and count "35" give 42000.
        long value = Long.parseLong(item.getPRICE()) * Long.parseLong(item.getCOUNT());
        // The "#,###" pattern groups digits by threes using the default locale's symbols, so 42000
        // shows as 42,000 in an English locale.
        holder.binding.totalValue.setText(new DecimalFormat("#,###").format(value));
        holder.binding.percentValue.setText(item.getPercent() + " %");
    }

    @Override
    public PortfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractPortfolioBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_portfo, parent, false);
        return new PortfoViewHolder(binding);
    }

    public static final class PortfoViewHolder extends RecyclerView.ViewHolder {
        public final AbstractPortfolioBinding binding;

        public PortfoViewHolder(AbstractPortfolioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
