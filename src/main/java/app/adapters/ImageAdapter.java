/*
 * Binds a list of ImageModel rows into item_download cells for a RecyclerView. onCreateViewHolder
 * inflates a row, and onBindViewHolder loads the image at the row's path through Glide, shows its
 * name and hides the duration field. It also wires the thumbnail and delete icon to the listener.
 * The adapter keeps a reference to the caller's own list, so after a caller changes that list it
 * must call refreshItems for the grid to redraw.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norrevik.rakshabandhanphotoframe.R;

import java.util.ArrayList;

import app.model.ImageModel;

/**
 * The downloaded images: a thumbnail that opens the image and a delete icon, each handed to the
 * listener with the list and the row's position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ItemHolder> {

    /**
     * Callbacks for the two taps on a row. Each receives the whole list and the row's position, so
     * the receiver can page through or remove from the same list the adapter shows.
     */
    public interface OnImageItemClickListener {
        void openImage(ArrayList<ImageModel> imageList, int position);

        void deleteImage(ArrayList<ImageModel> imageList, int position);
    }

    private final Fragment fragment;
    private final ArrayList<ImageModel> images;
    private final Context context;
    private final OnImageItemClickListener listener;

    public ImageAdapter(Fragment fragment, ArrayList<ImageModel> images, Context context, OnImageItemClickListener listener) {
        this.fragment = fragment;
        this.images = images;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        ImageModel image = images.get(position);
        // Glide is tied to the fragment, so pending loads follow the fragment's lifecycle instead
        // of the context's.
        Glide.with(fragment).load(image.getPath()).centerCrop().into(holder.thumbnail);
        holder.name.setText(image.getName());
        // The shared row layout has a duration field for videos; images have no duration, so the
        // field is hidden.
        holder.duration.setVisibility(View.GONE);
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, so the list must be
                // rebound through refreshItems after it changes for taps to match rows.
                listener.openImage(images, position);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deleteImage(images, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Redraws every row after the list shared with the caller has changed, for example after a
     * delete.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    /** A row of item_download, shared with VideoAdapter. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail, delete;
        TextView name, duration;

        /**
         * The views are looked up once per holder, and rows reuse them when they are rebound.
         */
        ItemHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.iv_thumbnail);
            name = v.findViewById(R.id.tv_name);
            duration = v.findViewById(R.id.tv_duration);
            delete = v.findViewById(R.id.iv_delete);
        }
    }
}
