package cn.drabenor.widgets;

public final class R {
    public static final class anim {
        public static final int close_enter=0x7f01000b;
        public static final int close_exit=0x7f01000c;
        public static final int open_enter=0x7f010011;
        public static final int open_exit=0x7f010012;
        public static final int push_left_in=0x7f010013;
        public static final int push_left_out=0x7f010014;
        public static final int push_right_in=0x7f010015;
        public static final int push_right_out=0x7f010016;
    }
    public static final class attr {
        public static final int fadeDelay=0x7f04008a;
        public static final int fadeLength=0x7f04008b;
        public static final int fades=0x7f04008c;
        public static final int fastScrollEnabled=0x7f04008d;
        public static final int fastScrollHorizontalThumbDrawable=0x7f04008e;
        public static final int fastScrollHorizontalTrackDrawable=0x7f04008f;
        public static final int fastScrollVerticalThumbDrawable=0x7f040090;
        public static final int fastScrollVerticalTrackDrawable=0x7f040091;
        public static final int layoutManager=0x7f0400c1;
        public static final int reverseLayout=0x7f04012b;
        public static final int scrollPageIndicatorStyle=0x7f04012f;
        public static final int selectedColor=0x7f040136;
        public static final int spanCount=0x7f040140;
        public static final int stackFromEnd=0x7f040146;
        public static final int textViewLayout=0x7f040175;
        /** <p>This is the standard style to use for TextViewPager widgets.</p>
        */
        public static final int textViewPagerStyle=0x7f040176;
    }
    public static final class bool {
        public static final int scroll_indicator_fades=0x7f050005;
    }
    public static final class color {
        public static final int alert_bottom_text_color=0x7f06001a;
        public static final int menu_background=0x7f06005a;
        public static final int scroll_indicator_selected_color=0x7f06006b;
    }
    public static final class dimen {
        public static final int alert_bottom_hint_size=0x7f07004c;
        public static final int alert_bottom_text_size=0x7f07004d;
        public static final int fastscroll_default_thickness=0x7f07008b;
        public static final int fastscroll_margin=0x7f07008c;
        public static final int fastscroll_minimum_range=0x7f07008d;
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f07009d;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f07009e;
        public static final int item_touch_helper_swipe_escape_velocity=0x7f07009f;
    }
    public static final class drawable {
        public static final int alert_progressbar=0x7f08005a;
        public static final int bar_candy0000=0x7f080064;
        public static final int bar_candy0001=0x7f080065;
        public static final int bar_candy0002=0x7f080066;
        public static final int bar_candy0003=0x7f080067;
        public static final int bar_candy0004=0x7f080068;
        public static final int bar_candy0005=0x7f080069;
        public static final int bar_candy0006=0x7f08006a;
        public static final int bar_candy0007=0x7f08006b;
        public static final int bar_candy0008=0x7f08006c;
        public static final int bar_candy0009=0x7f08006d;
        public static final int bar_candy0010=0x7f08006e;
        public static final int bar_candy0011=0x7f08006f;
        public static final int bar_candy0012=0x7f080070;
        public static final int bar_candy0013=0x7f080071;
        public static final int bar_candy0014=0x7f080072;
        public static final int bar_candy0015=0x7f080073;
        public static final int bar_candy0016=0x7f080074;
        public static final int bar_candy0017=0x7f080075;
        public static final int bar_candy0018=0x7f080076;
        public static final int bar_candy0019=0x7f080077;
        public static final int bar_candy0020=0x7f080078;
        public static final int bar_candy0021=0x7f080079;
        public static final int bar_candy0022=0x7f08007a;
        public static final int bar_candy0023=0x7f08007b;
        public static final int bar_candy0024=0x7f08007c;
        public static final int bar_candy0025=0x7f08007d;
        public static final int bar_candy0026=0x7f08007e;
        public static final int bar_candy0027=0x7f08007f;
        public static final int bar_candy0028=0x7f080080;
        public static final int bar_candy0029=0x7f080081;
        public static final int bar_candy0030=0x7f080082;
        public static final int bar_candy0031=0x7f080083;
        public static final int bar_candy0032=0x7f080084;
        public static final int bar_candy0033=0x7f080085;
        public static final int bar_candy0034=0x7f080086;
        public static final int bar_candy0035=0x7f080087;
        public static final int bar_candy0036=0x7f080088;
        public static final int bar_candy0037=0x7f080089;
        public static final int bar_candy0038=0x7f08008a;
        public static final int bar_candy0039=0x7f08008b;
        public static final int bar_candy0040=0x7f08008c;
        public static final int bar_candy0041=0x7f08008d;
        public static final int bar_candy0042=0x7f08008e;
        public static final int bar_candy0043=0x7f08008f;
        public static final int bar_candy0044=0x7f080090;
        public static final int bar_candy0045=0x7f080091;
        public static final int bar_candy0046=0x7f080092;
        public static final int bar_candy0047=0x7f080093;
        public static final int bar_candy0048=0x7f080094;
        public static final int bar_candy0049=0x7f080095;
        public static final int bar_candy0050=0x7f080096;
        public static final int bar_candy0051=0x7f080097;
        public static final int bar_candy0052=0x7f080098;
        public static final int bar_candy0053=0x7f080099;
        public static final int bar_candy0054=0x7f08009a;
        public static final int bar_candy0055=0x7f08009b;
        public static final int bar_candy0056=0x7f08009c;
        public static final int bar_candy0057=0x7f08009d;
        public static final int bar_candy0058=0x7f08009e;
        public static final int bar_candy0059=0x7f08009f;
        public static final int horizontal_refreshing=0x7f0800c7;
        public static final int scrollbar=0x7f08011d;
    }
    public static final class id {
        public static final int fl_parent=0x7f0900e5;
        public static final int fl_touch=0x7f0900e6;
        public static final int hor_icon=0x7f0900fb;
        public static final int hor_refresh=0x7f0900fc;
        public static final int hor_tip=0x7f0900fd;
        public static final int hor_tv=0x7f0900fe;
        public static final int horizon_hint=0x7f0900ff;
        public static final int item_touch_helper_previous_elevation=0x7f090138;
        public static final int menu_icon=0x7f090191;
        public static final int menu_tips=0x7f090192;
        public static final int menu_title=0x7f090193;
        public static final int progressbar=0x7f0901b0;
        public static final int recyclerview_horizontal=0x7f0901b7;
        public static final int ver_icon=0x7f0902af;
        public static final int ver_refresh=0x7f0902b0;
        public static final int ver_tip=0x7f0902b1;
        public static final int ver_tv=0x7f0902b2;
        public static final int vertical_hint=0x7f0902b3;
        public static final int viewpager=0x7f0902c0;
    }
    public static final class integer {
        /** <p>Default delay after which the fading scroll indicators will
         *  start to fade away.
         */
        public static final int scroll_indicator_fade_delay=0x7f0a0008;
        /** <p>Default duration during which scroll indicators will fade out.
         */
        public static final int scroll_indicator_fade_length=0x7f0a0009;
    }
    public static final class layout {
        public static final int card_alert=0x7f0b0045;
        public static final int card_launcher=0x7f0b0048;
        public static final int card_menu=0x7f0b0049;
        public static final int card_textviewpager=0x7f0b004a;
    }
    public static final class raw {
        public static final int keypress=0x7f0d0001;
        public static final int notification=0x7f0d0006;
        public static final int sound_takepicture=0x7f0d000b;
    }
    public static final class style {
        public static final int AlertTextTheme=0x7f0f0002;
        public static final int AnimationMenu=0x7f0f0007;
        public static final int DialogMenuTheme=0x7f0f00b6;
    }
    public static final class styleable {
        /** Attributes for a TextViewPagerIndicator.

        @see #TextViewPagerIndicator_android_background
        @see #TextViewPagerIndicator_fadeDelay
        @see #TextViewPagerIndicator_fadeLength
        @see #TextViewPagerIndicator_fades
        @see #TextViewPagerIndicator_selectedColor
        */
        public static final int[] TextViewPagerIndicator={
            0x010100d4, 0x7f04008a, 0x7f04008b, 0x7f04008c,
            0x7f040136
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#background}
          attribute's value can be found in the {@link #TextViewPagerIndicator}
          array.
          @attr android:background
        */
        public static final int TextViewPagerIndicator_android_background=0;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#fadeDelay}
          attribute's value can be found in the {@link #TextViewPagerIndicator}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#TextViewPagerIndicator_fadeDelay
        */
        public static final int TextViewPagerIndicator_fadeDelay=1;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#fadeLength}
          attribute's value can be found in the {@link #TextViewPagerIndicator}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#TextViewPagerIndicator_fadeLength
        */
        public static final int TextViewPagerIndicator_fadeLength=2;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#fades}
          attribute's value can be found in the {@link #TextViewPagerIndicator}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#TextViewPagerIndicator_fades
        */
        public static final int TextViewPagerIndicator_fades=3;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#selectedColor}
          attribute's value can be found in the {@link #TextViewPagerIndicator}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#TextViewPagerIndicator_selectedColor
        */
        public static final int TextViewPagerIndicator_selectedColor=4;
        /** Attributes for a TextViewPager.
            <p>Includes the following attributes:</p>
            <table class="jd-tableref">
            <colgroup align="left" />
            <colgroup align="left" />

            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #TextViewPager_android_text android:text}</code></td><td></td></tr>
            <tr><td><code>{@link #TextViewPager_textViewLayout cn.drabenor.widgets:textViewLayout}</code></td><td></td></tr>
            </table>
            @see #TextViewPager_android_text
            @see #TextViewPager_textViewLayout
        */
        public static final int[] TextViewPager={
            0x0101014f, 0x7f040175
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#text}
          attribute's value can be found in the {@link #TextViewPager}
          array.
          @attr android:text
        */
        public static final int TextViewPager_android_text=0;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#textViewLayout}
          attribute's value can be found in the {@link #TextViewPager}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#TextViewPager_textViewLayout
        */
        public static final int TextViewPager_textViewLayout=1;
        /**
         Attributes for a RecyclerView.

         @see #RecyclerView_android_descendantFocusability
         @see #RecyclerView_android_orientation
         @see #RecyclerView_fastScrollEnabled
         @see #RecyclerView_fastScrollHorizontalThumbDrawable
         @see #RecyclerView_fastScrollHorizontalTrackDrawable
         @see #RecyclerView_fastScrollVerticalThumbDrawable
         @see #RecyclerView_fastScrollVerticalTrackDrawable
         @see #RecyclerView_layoutManager
         @see #RecyclerView_reverseLayout
         @see #RecyclerView_spanCount
         @see #RecyclerView_stackFromEnd
        */
        public static final int[] RecyclerView={
            0x010100c4, 0x010100f1, 0x7f04008d, 0x7f04008e,
            0x7f04008f, 0x7f040090, 0x7f040091, 0x7f0400c1,
            0x7f04012b, 0x7f040140, 0x7f040146
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#descendantFocusability}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr android:descendantFocusability
        */
        public static final int RecyclerView_android_descendantFocusability=1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#orientation}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr android:orientation
        */
        public static final int RecyclerView_android_orientation=0;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#fastScrollEnabled}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#RecyclerView_fastScrollEnabled
        */
        public static final int RecyclerView_fastScrollEnabled=2;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#fastScrollHorizontalThumbDrawable}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#RecyclerView_fastScrollHorizontalThumbDrawable
        */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=3;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#fastScrollHorizontalTrackDrawable}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#RecyclerView_fastScrollHorizontalTrackDrawable
        */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=4;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#fastScrollVerticalThumbDrawable}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#RecyclerView_fastScrollVerticalThumbDrawable
        */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=5;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#fastScrollVerticalTrackDrawable}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#RecyclerView_fastScrollVerticalTrackDrawable
        */
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=6;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#layoutManager}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#RecyclerView_layoutManager
        */
        public static final int RecyclerView_layoutManager=7;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#reverseLayout}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#RecyclerView_reverseLayout
        */
        public static final int RecyclerView_reverseLayout=8;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#spanCount}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#RecyclerView_spanCount
        */
        public static final int RecyclerView_spanCount=9;
        /**
          <p>This symbol is the offset where the {@link cn.drabenor.widgets.R.attr#stackFromEnd}
          attribute's value can be found in the {@link #RecyclerView}
          array.
          @attr ref cn.drabenor.widgets.R.styleable#RecyclerView_stackFromEnd
        */
        public static final int RecyclerView_stackFromEnd=10;
    };
}
