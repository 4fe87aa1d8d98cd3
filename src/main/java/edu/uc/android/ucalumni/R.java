package edu.uc.android.ucalumni;

public final class R {
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int fadeout=0x7f040001;
    }
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f050005;
        public static final int dark_gray=0x7f050003;
        public static final int my_black=0x7f050002;
        public static final int transparent=0x7f050000;
        public static final int ucred=0x7f050004;
        public static final int white=0x7f050001;
    }
    public static final class drawable {
        public static final int facebook=0x7f020000;
        public static final int facebook_small=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int icon_directory=0x7f020003;
        public static final int icon_directory_small=0x7f020004;
        public static final int icon_events=0x7f020005;
        public static final int icon_events_small=0x7f020006;
        public static final int icon_give=0x7f020007;
        public static final int icon_give_small=0x7f020008;
        public static final int icon_myinfo=0x7f020009;
        public static final int icon_myinfo_small=0x7f02000a;
        public static final int icon_network=0x7f02000b;
        public static final int icon_network_small=0x7f02000c;
        public static final int icon_news=0x7f02000d;
        public static final int icon_news_small=0x7f02000e;
        public static final int icon_perks=0x7f02000f;
        public static final int icon_perks_small=0x7f020010;
        public static final int icon_social=0x7f020011;
        public static final int icon_social_small=0x7f020012;
        public static final int instagram=0x7f020013;
        public static final int instagram_small=0x7f020014;
        public static final int letter=0x7f020015;
        public static final int letter_closed=0x7f020016;
        public static final int letter_closed_small=0x7f020017;
        public static final int linkedin=0x7f020018;
        public static final int linkedin_small=0x7f020019;
        public static final int listview_selector=0x7f02001a;
        public static final int pinterest=0x7f02001b;
        public static final int pinterest_small=0x7f02001c;
        public static final int pressed_gradient=0x7f02001d;
        public static final int redbutton=0x7f02001e;
        public static final int slide1=0x7f02001f;
        public static final int slide2=0x7f020020;
        public static final int slide3=0x7f020021;
        public static final int slide4=0x7f020022;
        public static final int slide5=0x7f020023;
        public static final int slide6=0x7f020024;
        public static final int slide7=0x7f020025;
        public static final int splash=0x7f020026;
        public static final int springboard=0x7f020027;
        public static final int twitter=0x7f020028;
        public static final int twitter_small=0x7f020029;
        public static final int ucred_button=0x7f02002a;
    }
    public static final class id {
        public static final int btnDirectory=0x7f090019;
        public static final int btnEventDetails=0x7f090007;
        public static final int btnEvents=0x7f090015;
        public static final int btnGive=0x7f090022;
        public static final int btnMyInfo=0x7f09001c;
        public static final int btnNetwork=0x7f09001e;
        public static final int btnNews=0x7f090013;
        public static final int btnPerks=0x7f090020;
        public static final int btnSocial=0x7f090017;
        public static final int buttonsRow1=0x7f090011;
        public static final int buttonsRow2=0x7f09001b;
        public static final int galleryLayout=0x7f090008;
        public static final int imgType=0x7f090028;
        public static final int lblAboutItemName=0x7f090000;
        public static final int lblAboutTitle=0x7f090001;
        public static final int lblDescription=0x7f090027;
        public static final int lblDirectory=0x7f09001a;
        public static final int lblEventDescription=0x7f090006;
        public static final int lblEventTile=0x7f090004;
        public static final int lblEventTime=0x7f090005;
        public static final int lblEvents=0x7f090016;
        public static final int lblGive=0x7f090023;
        public static final int lblMyInfo=0x7f09001d;
        public static final int lblNetwork=0x7f09001f;
        public static final int lblNetworkName=0x7f090029;
        public static final int lblNews=0x7f090014;
        public static final int lblPerks=0x7f090021;
        public static final int lblSocial=0x7f090018;
        public static final int lblTitle=0x7f090026;
        public static final int linLayout=0x7f090012;
        public static final int menu_about=0x7f09002a;
        public static final int progressBar=0x7f090024;
        public static final int radio0=0x7f09000a;
        public static final int radio1=0x7f09000b;
        public static final int radio2=0x7f09000c;
        public static final int radio3=0x7f09000d;
        public static final int radio4=0x7f09000e;
        public static final int radio5=0x7f09000f;
        public static final int radio6=0x7f090010;
        public static final int radioGroup1=0x7f090009;
        public static final int scrollView1=0x7f090003;
        public static final int textView1=0x7f090002;
        public static final int webView=0x7f090025;
    }
    public static final class layout {
        public static final int about_listview_row=0x7f030000;
        public static final int activity_about=0x7f030001;
        public static final int activity_event_detail=0x7f030002;
        public static final int activity_home=0x7f030003;
        public static final int activity_rss=0x7f030004;
        public static final int activity_social_choice=0x7f030005;
        public static final int activity_splash_screen=0x7f030006;
        public static final int activity_web_view=0x7f030007;
        public static final int rss_listview_row=0x7f030008;
        public static final int social_listview_row=0x7f030009;
    }
    public static final class menu {
        public static final int activity_home=0x7f080000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int dummy_button=0x7f06000b;
        public static final int dummy_content=0x7f06000a;
        public static final int hello_world=0x7f060003;
        public static final int home_title=0x7f060002;
        public static final int menu_about=0x7f060001;
        public static final int menu_settings=0x7f060004;
        public static final int title_activity_about=0x7f060006;
        public static final int title_activity_event_detail=0x7f060008;
        public static final int title_activity_rss=0x7f060007;
        public static final int title_activity_social_choice=0x7f060009;
        public static final int title_activity_splash_screen=0x7f06000c;
        public static final int title_activity_web_view=0x7f060005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int ButtonBar=0x7f070003;
        public static final int ButtonBarButton=0x7f070002;
        public static final int FullscreenTheme=0x7f070004;
    }
    public static final class styleable {
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
    };
}
