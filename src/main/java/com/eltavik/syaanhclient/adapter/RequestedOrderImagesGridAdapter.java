/*
 * Shows a grid of order media thumbnails and opens a fullscreen viewer when one is tapped.
 * onBindViewHolder loads each item's image path into its row through
 * AppUtility.showImageViaPicasso, shows the play icon for any item whose type is not "image", and
 * sets tag 1 on the thumbnail. The click listener then rebuilds the whole list as Attributes and
 * starts FullscreenActivityEcommerce at the tapped position with a shared-element transition. Item
 * count and every bind read alImages directly.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.model.Attributes;
import com.eltavik.ecomm.ui.activity.FullscreenActivityEcommerce;
import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.model.Images;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.ArrayList;

public class RequestedOrderImagesGridAdapter extends RecyclerView.Adapter<RequestedOrderImagesGridAdapter.MyViewHolder> {

	private ArrayList<Images> alImages;
	public Activity context;

	public RequestedOrderImagesGridAdapter(Activity mContext, ArrayList<Images> alImages) {
		context = mContext;
		this.alImages = alImages;
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
		View convertView = mInflater.inflate(R.layout.row_previous_work, null, false);
		return new MyViewHolder(convertView);
	}


	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

		// When the list is empty nothing is bound, but the click listener below is still attached.
		// An exception while reading the item or starting the load is caught, and the rest of this
		// block is skipped.
		if (alImages.size() != 0) {
			try {
				String imgUrl = alImages.get(position).getImagePath();
				// Tag 1 is what the click handler checks before opening the viewer. It is set only
				// here, after the image path has been read.
				holder.iv_app_details_images.setTag(1);

				if (alImages.get(position).getType().equals("image")) {
					holder.ivPlay.setVisibility(View.GONE);
				} else {
					holder.ivPlay.setVisibility(View.VISIBLE);
				}
				AppUtility.showImageViaPicasso(context, imgUrl, holder.iv_app_details_images, holder.mProgressBar);
			} catch (Exception e) {
				e.getMessage();
			}
		}

		holder.iv_app_details_images.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The viewer opens only when the tag is 1 and the ImageView already holds a
				// drawable, so a tap before any image has been set does nothing.
				if ((int) view.getTag() == 1) {
					if (holder.iv_app_details_images.getDrawable() != null) {
						Intent intent = new Intent(context, FullscreenActivityEcommerce.class);
						ArrayList<Attributes> arrayListMedia = new ArrayList<Attributes>();
						// Builds one Attributes per list entry in list order, so the index passed
						// as "position" points at the tapped item. For a non-image entry the media
						// URL is the video path while the preview stays the image path.
						for (Images images : alImages) {
							Attributes attributes = new Attributes();
							if (images.getType().equals("image")) {
								attributes.setMediaUrl(images.getImagePath());
								attributes.setMediaPreview(images.getImagePath());
							} else {
								attributes.setMediaUrl(images.getVideoPath());
								attributes.setMediaPreview(images.getImagePath());
							}
							attributes.setMediaDomain("syaanh");
							arrayListMedia.add(attributes);
						}
						intent.putExtra("isSyaanh", 1);
						intent.putExtra("media", arrayListMedia);
						intent.putExtra("position", position);
						// The tapped thumbnail is the shared element, matched by its transition
						// name.
						ActivityOptionsCompat options = ActivityOptionsCompat.
								makeSceneTransitionAnimation(context, holder.iv_app_details_images,
										ViewCompat.getTransitionName(holder.iv_app_details_images));
						context.startActivity(intent, options.toBundle());
					}
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return alImages.size();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {

		ImageView iv_app_details_images, ivPlay;
		ProgressBar mProgressBar;

		public MyViewHolder(View view) {
			super(view);

			iv_app_details_images = view.findViewById(R.id.iv_app_details_images);
			mProgressBar = view.findViewById(R.id.pb_list_image);
			ivPlay = view.findViewById(R.id.ivPlay);
		}
	}
}
