/*
 * Lists portfolio entries as sale-request rows in a RecyclerView. onCreateViewHolder inflates
 * item_register_sales_request and the holder takes the binding from the root view.
 * onBindViewHolder fills in name, count, last price and percent, toggles the choose and chosen
 * layouts, and attaches click listeners that carry this adapter and the row's entry.
 */
package sales.partial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;
import com.lansavo.sahamedalat.ui.partialsales.partial.PartialSalesFragment;

import java.util.List;
import java.util.Objects;

import app.databinding.impl.AbstractRegisterSalesRequestBinding;

import unnamed.PortfolioItemClickListener;

public final class PartialSalesAdapter extends RecyclerView.Adapter<PartialSalesAdapter.PartialSalesViewHolder> {
    public final List<PortfoServiceModel.Data> list;
    /**
     * Public so that the click listeners, which receive this adapter, can reach the hosting
     * fragment through it.
     */
    public final PartialSalesFragment fragment;

    public PartialSalesAdapter(
            List<PortfoServiceModel.Data> list,
            PartialSalesFragment fragment
    ) {
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(PartialSalesViewHolder holder, int position) {
        // The entry is read once per bind; the listeners below capture this same object, so a
        // later click acts on the entry shown rather than on whatever then sits at this position.
        PortfoServiceModel.Data item = list.get(position);

        holder.binding.assetsValue.setText(item.getCOMPANY_NAME());
        // COUNT is passed to setText as is; the confirm listener in this package also parses the
        // same text as a BigInteger.
        holder.binding.numberValue.setText(item.getCOUNT());
        holder.binding.lastPriceValue.setText(item.getPRICE());
        holder.binding.percentValue.setText(item.getPercent());

        // For a chosen item, the choose layout is swapped for the chosen layout and the selected
        // count is shown; a reused row of an unchosen item gets the choose layout back.
        if (item.isChoosen()) {
            holder.binding.chooseLy.setVisibility(View.GONE);
            holder.binding.choosenLy.setVisibility(View.VISIBLE);
            holder.binding.countTxt.setText(String.valueOf(item.getCountChoosen()));
        } else {
            holder.binding.chooseLy.setVisibility(View.VISIBLE);
            holder.binding.choosenLy.setVisibility(View.GONE);
        }

        // The request button and the trash icon use one listener class, told apart only by the
        // first argument (0 here, 1 below).
        holder.binding.btnSalesRequest.setOnClickListener(
                new PortfolioItemClickListener(
                        0,
                        this,
                        item
                )
        );
        // setOnClickListener replaces the listener set at the previous bind, so a recycled row
        // does not act on its former entry.
        holder.binding.trashIcon.setOnClickListener(
                new PortfolioItemClickListener(
                        1,
                        this,
                        item
                )
        );
    }

    @Override
    public PartialSalesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated detached from the parent, as RecyclerView attaches rows itself.
        AbstractRegisterSalesRequestBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_register_sales_request,
                parent,
                false
        );

        View itemView = binding.getRoot();
        return new PartialSalesViewHolder(itemView);
    }

    public static final class PartialSalesViewHolder extends RecyclerView.ViewHolder {
        public AbstractRegisterSalesRequestBinding binding;

        public PartialSalesViewHolder(View itemView) {
            super(itemView);
            // Returns the binding already attached to the inflated root; requireNonNull fails fast
            // if there is none.
            binding = Objects.requireNonNull(DataBindingUtil.<AbstractRegisterSalesRequestBinding>bind(itemView));
        }
    }

}
