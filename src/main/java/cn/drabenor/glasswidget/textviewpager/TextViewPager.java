/*
 * Splits one text into pages that fit this pager's inner area and shows each page in its own
 * TextView. setText, setTextSize, setTextViewLayout and every size change each rerun paginate().
 * paginate() measures the text with a StaticLayout, using a probe TextView built the same way as
 * the page views, refills mPages and refreshes the adapter. The adapter reads mPages directly, so
 * page views always show the latest split. navigateToNextView and navigateToPreviousView step one
 * page at a time and report the new index to the listener they are given.
 */
package cn.drabenor.glasswidget.textviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 把长文本分页显示, 每页一个 TextView; 页按本控件的大小和 TextView 的字号切分
 */
public class TextViewPager extends android.support.v4.view.ViewPager {

    public interface OnPageCreatedListener {
        void onPageCreated(int pageCount);
    }

    /**
     * Kept non-null: setText turns null into "".
     */
    private CharSequence mText = "";
    /**
     * 0 leaves the TextView's own text size, because createTextView only applies values above 0.
     */
    private int mTextSize = 0;
    /**
     * Layout resource for page views and the probe; 0 means a plain TextView.
     */
    private int mTextViewLayout = 0;
    private final ArrayList<CharSequence> mPages = new ArrayList<>();
    private OnPageCreatedListener mPageCreatedListener;

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView textView = createTextView();
            textView.setText(mPages.get(position));
            container.addView(textView);
            return textView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every live page view,
            // since a page can get new text at the same position.
            return POSITION_NONE;
        }
    };

    public TextViewPager(Context context) {
        this(context, null);
    }

    public TextViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until paginate has run, the adapter sees one page holding the empty text.
        mPages.add(mText);
        setAdapter(mAdapter);
    }

    public void setText(CharSequence text) {
        mText = text == null ? "" : text;
        paginate();
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
        paginate();
    }

    public void setTextViewLayout(int resId) {
        mTextViewLayout = resId;
        paginate();
    }

    public void setOnPageCreatedListener(OnPageCreatedListener listener) {
        mPageCreatedListener = listener;
    }

    /**
     * 下一页; 已在最后一页时通知 onPageFinished
     */
    public void navigateToNextView(ViewPager.OnPageChangeListener listener) {
        int index = getCurrentItem();
        // On the last page nothing moves and the listener gets onPageFinished instead, e.g. with 3
        // pages at index 2.
        if (index < mPages.size() - 1) {
            setCurrentItem(index + 1);
            if (listener != null)
                listener.onPageScrolled(index + 1);
        } else if (listener != null) {
            listener.onPageFinished();
        }
    }

    public void navigateToPreviousView(ViewPager.OnPageChangeListener listener) {
        int index = getCurrentItem();
        // On the first page this does nothing and the listener is not called.
        if (index > 0) {
            setCurrentItem(index - 1);
            if (listener != null)
                listener.onPageScrolled(index - 1);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Deferred to a later turn of the message queue, outside the layout pass that reported the
        // new size.
        post(new Runnable() {
            @Override
            public void run() {
                paginate();
            }
        });
    }

    private TextView createTextView() {
        TextView textView = mTextViewLayout != 0
                ? (TextView) LayoutInflater.from(getContext()).inflate(mTextViewLayout, this, false)
                : new TextView(getContext());
        if (mTextSize > 0)
            textView.setTextSize(mTextSize);
        return textView;
    }

    /**
     * Cuts the text at the first line whose bottom no longer fits the page height; before the view
     * has a size the whole text is one page.
     */
    private void paginate() {
        mPages.clear();
        TextView probe = createTextView();
        // Usable width is the pager's width minus its own and the probe's horizontal padding. The
        // height below is found the same way, so a page is cut to what a page view can show.
        int width = getWidth() - getPaddingLeft() - getPaddingRight()
                - probe.getPaddingLeft() - probe.getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom()
                - probe.getPaddingTop() - probe.getPaddingBottom();
        int start = 0;
        // A width or height of 0 or less, as before the first layout, skips cutting and leaves the
        // whole text as one page.
        if (width > 0 && height > 0) {
            StaticLayout layout = new StaticLayout(mText, probe.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    probe.getLineSpacingMultiplier(), probe.getLineSpacingExtra(), probe.getIncludeFontPadding());
            int pageTop = 0;
            for (int line = 1; line < layout.getLineCount(); line++) {
                if (layout.getLineBottom(line) - pageTop > height && layout.getLineStart(line) < mText.length()) {
                    mPages.add(mText.subSequence(start, layout.getLineStart(line)));
                    start = layout.getLineStart(line);
                    pageTop = layout.getLineTop(line);
                }
            }
        }
        // The rest of the text from start to the end is added last, so paginate always leaves at
        // least one page.
        mPages.add(mText.subSequence(start, mText.length()));
        mAdapter.notifyDataSetChanged();
        // Keeps the current item in range when the new split has fewer pages than the old index.
        if (getCurrentItem() >= mPages.size())
            setCurrentItem(mPages.size() - 1);
        if (mPageCreatedListener != null)
            mPageCreatedListener.onPageCreated(mPages.size());
    }
}
