/*
 * Shows M3U8Entry channels as cards with a title, group title and logo, and hands the tapped entry
 * to PlayerActivity through its static data field. Filtering works on a snapshot taken in the
 * constructor. performFiltering picks entries from that snapshot by a case-insensitive title
 * match, and publishResults refills the shown list in place. The shown list is the caller's own
 * list object, so each filter pass also changes that list's contents.
 */
package com.brirovio.tv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class M3U8Adapter extends RecyclerView.Adapter<M3U8Adapter.M3U8ViewHolder> implements Filterable {

    private final List<M3U8Entry> m3u8Entries;
    /**
     * Copied once in the constructor; entries added to the caller's list later are not seen by the
     * filter.
     */
    private final List<M3U8Entry> m3u8EntriesFull;

    public M3U8Adapter(List<M3U8Entry> m3u8Entries) {
        this.m3u8Entries = m3u8Entries;
        this.m3u8EntriesFull = new ArrayList<>(m3u8Entries);
    }

    @NonNull
    @Override
    public M3U8ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_m3u8_entry, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new M3U8ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull M3U8ViewHolder holder, int position) {
        final M3U8Entry entry = m3u8Entries.get(position);

        // Safely set title
        if (entry == null || entry.EXTINF == null || entry.EXTINF.title == null) {
            holder.titleTextView.setText("No Title");
        } else {
            holder.titleTextView.setText(entry.EXTINF.title);
        }

        // Safely set group title
        if (entry == null || entry.EXTINF == null || entry.EXTINF.groupTitle == null) {
            holder.groupTitleTextView.setText("No Group Title");
        } else {
            holder.groupTitleTextView.setText(entry.EXTINF.groupTitle);
        }

        // Safely load the logo
        if (entry == null || entry.EXTINF == null || entry.EXTINF.tvgLogo == null || entry.EXTINF.tvgLogo.isEmpty()) {
            holder.logoImageView.setImageResource(R.drawable.app_icon);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(entry.EXTINF.tvgLogo)
                    .placeholder(R.drawable.app_icon)
                    .into(holder.logoImageView);
        }

        // Safely set license type
        if (entry == null || entry.KODIPROP == null || TextUtils.isEmpty(entry.KODIPROP.licenseType)) {
            holder.textType.setText("-");
        } else {
            holder.textType.setText(entry.KODIPROP.licenseType);
        }
        // The licence type view stays hidden
        holder.textType.setVisibility(View.GONE);

        // Set URL, showing a placeholder if it's null
        holder.urlTextView.setVisibility(View.GONE);
        holder.urlTextView.setText(entry != null && entry.url != null ? entry.url : "No URL");

        // Gradient background for TV layout
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0xB3000000, 0xCC000000});
        holder.tv_layout.setBackground(gd);

        holder.cardview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry travels in a static field, not an Intent extra, and the context is
                // cast to Activity for the transition, so the list must sit in an Activity.
                PlayerActivity.data=entry;
                Intent intent = new Intent();
                intent.setClass(v.getContext(), PlayerActivity.class);
                v.getContext().startActivity(intent);

                ((Activity) v.getContext()).overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        return m3u8Entries.size();
    }


    // Implement the Filterable interface
    @Override
    public Filter getFilter() {
        return m3u8Filter;
    }


    private final Filter m3u8Filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<M3U8Entry> filteredList = new ArrayList<>();

            // A null or empty constraint restores every entry from the snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(m3u8EntriesFull); // Add all entries if there's no filter
            } else {
                // The pattern is trimmed and lowercased, so "  SPORT " becomes "sport" and matches
                // the title "Sports 1". Unlike binding, each entry here needs a non-null EXTINF.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (M3U8Entry entry : m3u8EntriesFull) {
                    // Keep entries whose title contains the filter pattern
                    if (entry.EXTINF.title != null && entry.EXTINF.title.toLowerCase().contains(filterPattern)) {
                        filteredList.add(entry);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers this on the main thread; it clears and refills the list the adapter
            // reads, then redraws every row.
            m3u8Entries.clear();
            m3u8Entries.addAll((List<M3U8Entry>) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Looks up each row's views once, so binding does not search the view tree again.
     */
    static class M3U8ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout tv_layout;
        TextView titleTextView;
        TextView textType;
        TextView urlTextView;
        TextView groupTitleTextView;
        ImageView logoImageView;
    CardView cardview1;

        public M3U8ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardview1=itemView.findViewById(R.id.cardview1);
            tv_layout = itemView.findViewById(R.id.tv_layout);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            urlTextView = itemView.findViewById(R.id.urlTextView);
            groupTitleTextView = itemView.findViewById(R.id.groupTitleTextView);
            logoImageView = itemView.findViewById(R.id.logoImageView);
            textType = itemView.findViewById(R.id.text_type);
        }
    }

}
