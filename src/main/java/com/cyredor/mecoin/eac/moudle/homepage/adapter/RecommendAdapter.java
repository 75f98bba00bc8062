/*
 * Shows recommended trading pairs in a RecyclerView, each row giving the pair name, latest price,
 * percentage change and an optional badge. setData replaces the backing list and redraws every
 * row. onBindViewHolder reads one entry by position, picks the badge from its sign and the colors
 * from the first character of its increase string, and passes a row click to the listener set
 * through setOnItemClickListener.
 */
package com.cyredor.mecoin.eac.moudle.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyViewHolder> {

    /**
     * Receives row clicks; while it is null, clicks do nothing. It may be set or replaced at any
     * time, because onClick reads it only when the click happens.
     */
    protected OnItemClickListener onItemClickListener;
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_kind;
        TextView tv_real_price;
        TextView tv_updown_price;
        private ImageView img_fire;

        public MyViewHolder(View view) {
            super(view);
            tv_kind = (TextView) view.findViewById(R.id.tv_kind);
            tv_real_price = (TextView) view.findViewById(R.id.tv_real_price);
            tv_updown_price = (TextView) view.findViewById(R.id.tv_updown_price);
            img_fire = (ImageView) view.findViewById(R.id.img_fire);
        }
    }

    /**
     * Used only to resolve color resources while binding.
     */
    private Context context;

    /**
     * Owned copy of the rows; it starts empty, so the list shows nothing until setData is called.
     */
    private List<MarketListModel2.CoinlistBean> dataList = new ArrayList<>();

    public RecommendAdapter(Context context) {
        this.context = context;
    }

    public RecommendAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommend, parent, false);
        return new MyViewHolder(view);
    }

    public void onBindViewHolder(final RecommendAdapter.MyViewHolder holder, final int position) {
        String pairname = dataList.get(position).getPairname();
        int sign = dataList.get(position).getSign();
        // sign 1 shows the fire icon, 2 the recommend icon, and any other value hides the badge,
        // so a recycled row never keeps an old badge.
        switch (sign){
            default:
                holder.img_fire.setVisibility(View.GONE);
                break;
            case 1:
                holder.img_fire.setVisibility(View.VISIBLE);
                holder.img_fire.setImageResource(R.mipmap.fire);
                break;
            case 2:
                holder.img_fire.setVisibility(View.VISIBLE);
                holder.img_fire.setImageResource(R.mipmap.recommed);
                break;
        }
        // An empty increase string skips both the colors and the change text, so those views keep
        // whatever they held before.
        if(dataList.get(position).getIncrease().length()!=0){
            char firstDigit = dataList.get(position).getIncrease().charAt(0);
            // '+' paints price and change color_22A668 and '-' paints them color_e3. Any other
            // first character, such as '0' in "0.00", falls back to color_22A668. For example,
            // "-1.25" shows "-1.25%" in color_e3.
            switch (firstDigit) {
                case '+':
                    holder.tv_real_price.setTextColor(context.getResources().getColor(R.color.color_22A668));
                    holder.tv_updown_price.setTextColor(context.getResources().getColor(R.color.color_22A668));
                    holder.tv_updown_price.setText(dataList.get(position).getIncrease() + "%");
                    break;
                case '-':
                    holder.tv_real_price.setTextColor(context.getResources().getColor(R.color.color_e3));
                    holder.tv_updown_price.setTextColor(context.getResources().getColor(R.color.color_e3));
                    holder.tv_updown_price.setText(dataList.get(position).getIncrease() + "%");
                    break;
                default:
                    holder.tv_real_price.setTextColor(context.getResources().getColor(R.color.color_22A668));
                    holder.tv_updown_price.setText(dataList.get(position).getIncrease() + "%");
                    holder.tv_updown_price.setTextColor(context.getResources().getColor(R.color.color_22A668));
                    break;
            }
        }


        holder.tv_kind.setText(pairname);

        holder.tv_real_price.setText(dataList.get(position).getNewprice() + "");
        // The listener captures the position at bind time, and onItemClick receives that position
        // when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    public int getItemCount() {

        return dataList.size();
    }

    /**
     * Copies the given items into dataList instead of keeping the caller's list, then redraws all
     * rows; a null argument throws from addAll.
     */
    public void setData(List<MarketListModel2.CoinlistBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made through it are not shown until the adapter is
     * notified.
     */
    public List<MarketListModel2.CoinlistBean> getData() {
        return dataList;
    }

    // 点击事件接口

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
