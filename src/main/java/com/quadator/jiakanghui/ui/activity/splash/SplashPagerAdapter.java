/*
 * Pager adapter that shows one image per resource id. It inflates a fresh page for each position
 * and removes it when the pager releases it. The page view itself is the key object the pager
 * tracks.
 */
package com.quadator.jiakanghui.ui.activity.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.quadator.jiakanghui.R;

public class SplashPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int[] mResource;
    public SplashPagerAdapter(Context context, int[] resource) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mResource = resource;
    }

    @Override
    public int getCount() {
        return mResource.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, then added to the container below. position indexes
        // mResource, one page per resource id.
        View page = mInflater.inflate(R.layout.fragment_splash_adapter, container, false);
        ImageView iv = page.findViewById(R.id.img);
//对于不同的页面,应该从中获得不同的数据
        iv.setImageResource(mResource[position]);
        container.addView(page);
        return page;//一般必须返回的是与该position对应的View对象
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its key.
        return view == object;
    }

}
