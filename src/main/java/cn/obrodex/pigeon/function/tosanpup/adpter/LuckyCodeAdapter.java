/*
 * Shows a list of lucky codes and lets its last item switch between a collapsed and an expanded
 * list. Callers install lists through setHideList, setOpenList or setRealList. Each sets the
 * isHide and isOpen flags, and a click on the last item reads those flags to call hide() or open()
 * on the registered callback. With setRealList both flags are false, so tapping the last item does
 * nothing.
 */
package cn.obrodex.pigeon.function.tosanpup.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obrodex.pigeon.R;

import java.util.List;

public class LuckyCodeAdapter extends RecyclerView.Adapter<LuckyCodeAdapter.LuckyCodeViewHolder> {
    private List<String> list;
    private Context context;
    private HideOrShowCallBack hideOrShowCallBack;

    /**
     * isHide and isOpen are never both true; each setter fixes them as a pair.
     */
    private boolean isHide;
    private boolean isOpen;

    public LuckyCodeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LuckyCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_tosanpup_lucky_code, parent, false);
        return new LuckyCodeViewHolder(v);

    }

    @Override
    public void onBindViewHolder(LuckyCodeViewHolder holder, final int position) {

        // Safe from a null list, since getItemCount returns 0 then and no bind happens.
        holder.txtLuckyCode.setText(list.get(position));
        // A listener is attached only if a callback was set before this row was bound, so set the
        // callback before supplying a list.
        if (hideOrShowCallBack != null) {
            holder.txtLuckyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the last item toggles between collapsed and expanded lists
                    if (position == list.size() - 1) {
                        if (isOpen) {
                            hideOrShowCallBack.hide();
                        } else if (isHide) {
                            hideOrShowCallBack.open();
                        }

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public void setHideList(List<String> newList) {
        this.list = newList;
        // The flags are set after the notify call, but clicks read them later, so they are current
        // when the row is tapped.
        notifyDataSetChanged();

        isHide = true;
        isOpen = false;
    }

    public void setOpenList(List<String> openList) {
        this.list = openList;
        this.isOpen = true;
        this.isHide = false;
        notifyDataSetChanged();
    }

    public void setRealList(List<String> realList) {
        this.list = realList;
        notifyDataSetChanged();

        isHide = false;
        isOpen = false;
    }

    public void clearData() {
        if (list != null) {
            // Empties the list object last passed in, so the caller's own list is emptied too;
            // does nothing if no list was set.
            list.clear();
            notifyDataSetChanged();

        }
    }

    class LuckyCodeViewHolder extends RecyclerView.ViewHolder {
        TextView txtLuckyCode;

        public LuckyCodeViewHolder(View itemView) {
            super(itemView);
            // The whole item layout is cast to a TextView, so its root must be one.
            txtLuckyCode = (TextView) itemView;
        }
    }

    public void setHideOrShowCallBack(HideOrShowCallBack hideOrShowCallBack) {
        this.hideOrShowCallBack = hideOrShowCallBack;
    }

    public interface HideOrShowCallBack {
        void hide();

        void open();
    }


}
