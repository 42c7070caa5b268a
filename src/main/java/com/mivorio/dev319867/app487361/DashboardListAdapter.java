/*
 * Feeds a list widget with dashboard rows whose titles and subtitles come from string-array
 * resources and whose thumbnails come from an IconLoader. getView reuses rows through a ViewHolder
 * tag and shows a cached icon at once. On a cache miss it queues a CallbackRequest on the loader's
 * pending list and starts the loader thread, which later delivers the drawable to an
 * ImageViewDrawableTarget. recycle and updateResources pass through to the loader, so callers
 * should recycle when done and update resources when they change.
 */
package com.mivorio.dev319867.app487361;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardListAdapter extends BaseAdapter
{
    protected final LayoutInflater inflater;
    protected int rowLayoutId;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    private final Context context;
    private final boolean showSubtitles;
    private String[] titles;
    private String[] subtitles;
    private TypedArray typedArray;
    /**
     * Created only when the constructor gets non-null Resources; getView relies on it being set.
     */
    private IconLoader imageLoader = null;
    private int defaultColor;
    private Bitmap placeholderBitmap = null;

    /**
     * Reads both string arrays and builds the loader from the context's Resources. If the colour
     * lookup fails or Resources is null, defaultColor takes the fixed fallback value.
     */
    public DashboardListAdapter(Context context)
    {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.rowLayoutId = R.layout.mivorio_dashboard_list_row;
        this.thumbnailId = R.id.dashboard_thumbnail;
        this.titleId = R.id.dashboard_title;
        this.subtitleId = R.id.dashboard_subtitle;
        this.showSubtitles = false;

        final Resources res = context.getResources();

        if (res != null)
        {
            // getCount uses titles.length and getView indexes subtitles at the same position, so
            // the subtitles array must be at least as long as titles.
            titles = res.getStringArray(R.array.activity_000_titles);
            subtitles = res.getStringArray(R.array.activity_000_subtitles);

            imageLoader = new IconLoader(new BitmapDrawableCache(context), context);

            try
            {
                defaultColor = res.getColor(R.color.secondary_color);
            }
            catch (Resources.NotFoundException e)
            {
                defaultColor = -16743231;
            }
        }
        else
        {
            defaultColor = -16743231;
        }
    }

    /**
     * Recycles the TypedArray if one is held and tells the loader to drop its icons.
     */
    public final void recycle()
    {
        if (typedArray != null)
        {
            typedArray.recycle();
        }

        if (imageLoader != null)
        {
            imageLoader.recycleIcons();
        }
    }

    /**
     * Asks the loader to reload icons from the given context's Resources. Does nothing on a null
     * context or when no loader exists.
     */
    public final void updateResources(Context context)
    {
        if (context != null && imageLoader != null)
        {
            final Resources res = context.getResources();

            if (res != null)
            {
                imageLoader.reloadIcons(res);
            }
        }
    }

    @Override
    public int getCount()
    {
        return titles.length;
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    /**
     * Ids are positions. hasStableIds reports them as stable because the arrays are assigned only
     * in the constructor.
     */
    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    /**
     * Inflates with attachToRoot false so the list attaches the row itself; a recycled row keeps
     * its ViewHolder tag.
     */
    @Override
    public View getView(int position, View view, ViewGroup container)
    {
        if (view == null)
        {
            view = inflater.inflate(rowLayoutId, container, false);

            if (view != null)
            {
                final ViewHolder vh = new ViewHolder();

                vh.titleView = (TextView) view.findViewById(titleId);
                vh.subtitleView = (TextView) view.findViewById(subtitleId);
                vh.thumbnailView = (ImageView) view.findViewById(thumbnailId);

                view.setTag(vh);
            }
        }

        if (view != null)
        {
            final ViewHolder vh = (ViewHolder) view.getTag();

            if (vh != null)
            {
                if (vh.thumbnailView != null)
                {
                    final ImageViewDrawableTarget target = new ImageViewDrawableTarget(vh.thumbnailView, position);
                    // While a load may be pending, the thumbnail's tag holds the requested
                    // position; the tag is cleared once a cached drawable is shown.
                    vh.thumbnailView.setTag(position);

                    final IconLoader loader = imageLoader;
                    Drawable cachedDrawable = null;

                    // A present but null cache entry still counts as a miss and triggers a load.
                    if (loader.cache.containsDrawable(position))
                    {
                        cachedDrawable = loader.cache.getDrawable(position);
                    }

                    if (cachedDrawable == null)
                    {
                        // Not cached yet: queue a load request and make sure the loader thread runs
                        final CallbackRequest request = new CallbackRequest(loader, (byte) 0);
                        request.position = position;
                        request.callback = target;
                        loader.pendingCallbacks.add(request);

                        // A Thread can be started only once, so a finished loader thread is
                        // replaced by a new one over the same runnable. A thread that is still
                        // running is left alone.
                        if (loader.loaderThread.getState() == Thread.State.NEW)
                        {
                            loader.loaderThread.start();
                        }
                        else if (loader.loaderThread.getState() == Thread.State.TERMINATED)
                        {
                            loader.loaderThread = new Thread(loader.loaderRunnable);
                            loader.loaderThread.start();
                        }
                    }

                    if (cachedDrawable != null)
                    {
                        vh.thumbnailView.setImageDrawable(cachedDrawable);
                        vh.thumbnailView.setTag(null);
                    }
                    else
                    {
                        // Clears the old image so a recycled row does not show another position's
                        // icon while this one loads.
                        vh.thumbnailView.setImageBitmap(null);
                    }
                }

                if (vh.subtitleView != null)
                {
                    final String subtitle = subtitles[position];
                    vh.subtitleView.setText(subtitle);
                    // showSubtitles is final and set false, so every subtitle view ends up GONE,
                    // although its text is still set.
                    if (!showSubtitles || subtitle.equals(""))
                    {
                        vh.subtitleView.setVisibility(View.GONE);
                    }
                    else
                    {
                        vh.subtitleView.setVisibility(View.VISIBLE);
                    }
                }

                if (vh.titleView != null)
                {
                    vh.titleView.setText(titles[position]);
                }
            }
        }

        return view;
    }
}
