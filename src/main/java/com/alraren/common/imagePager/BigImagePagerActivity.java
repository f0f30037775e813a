/*
 * Shows a full-screen, swipeable list of images. The launching intent supplies the URLs under
 * "imgurls" and the starting index under "position". initView gives the URLs to a ViewPager
 * adapter that builds one ImageView per page and loads it through ImageLoader, then adds one
 * indicator dot per image. The page-change listener keeps the dot for the current page selected.
 * Back closes the screen with a fade.
 */
package com.alraren.common.imagePager;

import com.alneren.ailockphone.R;

import android.content.Context;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alraren.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import statusbar.StatusBarUtil;

public class BigImagePagerActivity extends BaseActivity {

    private LinearLayout guideLayout;
    /**
     * Holds the indicator dots in page order, so index j belongs to page j.
     */
    private List<View> guideViews = new ArrayList<>();

    private class ImagePagerAdapter extends PagerAdapter {

        private Context context;
        private LayoutInflater inflater;
        private List<String> urls = new ArrayList<>();

        public ImagePagerAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * A null list keeps the current one, which starts empty, so getCount returns 0 instead of
         * failing.
         */
        public void setUrls(List<String> list) {
            if (list != null)
                urls = list;
        }

        @Override
        public int getCount() {
            return urls == null ? 0 : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page's own view as its key, so a plain equality check
            // matches them.
            return view.equals(o);
        }

        /**
         * Nothing is saved or restored; pages are rebuilt from urls.
         */
        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        /**
         * A new ImageView is made for each page shown, and destroyItem removes it from the
         * container again.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            ImageLoader.loadImageUrl(context, imageView, urls.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * A null or empty list adds no dots. Each dot gets a 10 px left margin, and only the one at
     * position starts selected.
     */
    private void addGuideViews(LinearLayout guideGroup, int position, ArrayList<String> imgurls) {

        if (imgurls != null && imgurls.size() > 0) {
            guideViews.clear();
            for (int i = 0; i < imgurls.size(); i++) {
                View view = new View(this);
                view.setBackgroundResource(R.drawable.selector_guide_bg);
                view.setSelected(i == position ? true : false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.gudieview_width),
                        getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
                params.setMargins(10, 0, 0, 0);
                guideGroup.addView(view, params);
                guideViews.add(view);
            }
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated without a parent; the lambda serves as the ViewBinding whose root is this view.
        View root = getLayoutInflater().inflate(R.layout.act_image_pager, null);
        return () -> root;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucent(this, true);
        ViewPager viewPager = findViewById(R.id.pager);
        guideLayout = findViewById(R.id.guideGroup);
        // Falls back to the first image when no position is given.
        int pagerPosition = getIntent().getIntExtra("position", 0);

        ArrayList<String> imgStr = getIntent().getStringArrayListExtra("imgurls");
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(this);
        mAdapter.setUrls(imgStr);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selects only the dot whose index matches the new page and clears all others.
                for (int j = 0; j < guideViews.size(); j++) {
                    guideViews.get(j).setSelected(j == i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // 显示当前图片的位置
        viewPager.setCurrentItem(pagerPosition);
        // The dots are created with pagerPosition already selected, so their state is right even
        // though setCurrentItem's selection callback ran while guideViews may still have been
        // empty.
        addGuideViews(guideLayout, pagerPosition, imgStr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that the fade set here replaces the default transition.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPresenter() {

    }
}
