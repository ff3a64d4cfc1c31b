/*
 * Binds a list of MBankingModel items to a grid or list. Each row is inflated once and then
 * recycled, its text is set from service, and Glide loads its image from logo. A tap is handed
 * back with the whole list and the row's position.
 */
package com.ixvono.topup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvono.topup.R;
import com.ixvono.topup.model.MBankingModel;

import java.util.ArrayList;

/**
 * Shows each service's logo with its name under it; a tap goes to the listener.
 */
public class MobileBankingAdapter extends BaseAdapter {
    public interface OnMBankingClick {
        void onItemClick(ArrayList<MBankingModel> list, int position);
    }

    public final Context context;
    public final ArrayList<MBankingModel> list;
    public final OnMBankingClick listener;

    public MobileBankingAdapter(Context context, ArrayList<MBankingModel> list, OnMBankingClick listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; every field below is rebound, so nothing from its
        // previous item survives.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_mobile_banking, parent, false);
        MBankingModel model = list.get(position);
        ((TextView) view.findViewById(R.id.service)).setText(model.service);
        Glide.with(context).load(model.logo).into((ImageView) view.findViewById(R.id.logo));
        // The listener is replaced on each bind, so a recycled row reports its new position.
        view.setOnClickListener(v -> listener.onItemClick(list, position));
        return view;
    }
}
