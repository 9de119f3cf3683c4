package com.ralmetor.colorhelper;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int ic_back=0x7f020000;
        public static final int ic_title1=0x7f020001;
        public static final int ic_title2=0x7f020002;
        public static final int ic_title3=0x7f020003;
        public static final int ic_title4=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int seekbar_style_blue=0x7f020006;
        public static final int seekbar_style_green=0x7f020007;
        public static final int seekbar_style_red=0x7f020008;
    }
    public static final class id {
        public static final int About_btn_back=0x7f080002;
        public static final int EDIT_btn_delete=0x7f080011;
        public static final int EDIT_btn_save=0x7f080012;
        public static final int EDIT_linearLayout=0x7f080010;
        public static final int EDIT_sbar_blue=0x7f080019;
        public static final int EDIT_sbar_green=0x7f080017;
        public static final int EDIT_sbar_red=0x7f080015;
        public static final int EDIT_tv_blue=0x7f080018;
        public static final int EDIT_tv_green=0x7f080016;
        public static final int EDIT_tv_red=0x7f080014;
        public static final int EDIT_tv_show=0x7f080013;
        public static final int action_settings=0x7f08001a;
        public static final int allcolor_btn_back=0x7f080000;
        public static final int image_item=0x7f080004;
        public static final int linearLayout=0x7f080006;
        public static final int listView=0x7f080001;
        public static final int main_gridView=0x7f080003;
        public static final int make_btn_back=0x7f080007;
        public static final int make_btn_save=0x7f080008;
        public static final int sbar_blue=0x7f08000f;
        public static final int sbar_green=0x7f08000d;
        public static final int sbar_red=0x7f08000b;
        public static final int text_item=0x7f080005;
        public static final int tv_blue=0x7f08000e;
        public static final int tv_green=0x7f08000c;
        public static final int tv_red=0x7f08000a;
        public static final int tv_show=0x7f080009;
    }
    public static final class layout {
        public static final int actiivty_allcolor=0x7f030000;
        public static final int activity_about=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_main_gridview_item=0x7f030003;
        public static final int activity_make=0x7f030004;
        public static final int activty_editcolor=0x7f030005;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int title1=0x7f050003;
        public static final int title2=0x7f050004;
        public static final int title3=0x7f050005;
        public static final int title4=0x7f050006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
