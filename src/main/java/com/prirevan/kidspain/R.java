package com.prirevan.kidspain;

public final class R {
    public static final class anim {
        public static final int canvas_animation=0x7f040000;
        public static final int matchman_black=0x7f040001;
        public static final int matchman_green=0x7f040002;
        public static final int menubar_animation=0x7f040003;
        public static final int slide_right=0x7f040004;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class color {
        public static final int black=0x7f060006;
        public static final int cover_btn_color=0x7f060000;
        public static final int cover_btn_color_2=0x7f060001;
        public static final int cover_btn_color_pressed=0x7f060002;
        public static final int cover_btn_color_pressed_2=0x7f060003;
        public static final int darkolivegreen=0x7f060008;
        public static final int setting_color_normal=0x7f060004;
        public static final int setting_color_selected=0x7f060005;
        public static final int white=0x7f060007;
    }
    public static final class drawable {
        public static final int bar=0x7f020000;
        public static final int bk1=0x7f020001;
        public static final int bk10=0x7f020002;
        public static final int bk11=0x7f020003;
        public static final int bk12=0x7f020004;
        public static final int bk13=0x7f020005;
        public static final int bk14=0x7f020006;
        public static final int bk15=0x7f020007;
        public static final int bk16=0x7f020008;
        public static final int bk17=0x7f020009;
        public static final int bk18=0x7f02000a;
        public static final int bk19=0x7f02000b;
        public static final int bk2=0x7f02000c;
        public static final int bk20=0x7f02000d;
        public static final int bk21=0x7f02000e;
        public static final int bk22=0x7f02000f;
        public static final int bk23=0x7f020010;
        public static final int bk24=0x7f020011;
        public static final int bk25=0x7f020012;
        public static final int bk26=0x7f020013;
        public static final int bk27=0x7f020014;
        public static final int bk28=0x7f020015;
        public static final int bk29=0x7f020016;
        public static final int bk3=0x7f020017;
        public static final int bk30=0x7f020018;
        public static final int bk31=0x7f020019;
        public static final int bk32=0x7f02001a;
        public static final int bk33=0x7f02001b;
        public static final int bk34=0x7f02001c;
        public static final int bk35=0x7f02001d;
        public static final int bk36=0x7f02001e;
        public static final int bk37=0x7f02001f;
        public static final int bk38=0x7f020020;
        public static final int bk39=0x7f020021;
        public static final int bk4=0x7f020022;
        public static final int bk40=0x7f020023;
        public static final int bk41=0x7f020024;
        public static final int bk42=0x7f020025;
        public static final int bk43=0x7f020026;
        public static final int bk44=0x7f020027;
        public static final int bk45=0x7f020028;
        public static final int bk46=0x7f020029;
        public static final int bk47=0x7f02002a;
        public static final int bk48=0x7f02002b;
        public static final int bk49=0x7f02002c;
        public static final int bk5=0x7f02002d;
        public static final int bk50=0x7f02002e;
        public static final int bk51=0x7f02002f;
        public static final int bk52=0x7f020030;
        public static final int bk53=0x7f020031;
        public static final int bk6=0x7f020032;
        public static final int bk7=0x7f020033;
        public static final int bk8=0x7f020034;
        public static final int bk9=0x7f020035;
        public static final int buttonnew=0x7f020036;
        public static final int buttonnewpressed=0x7f020037;
        public static final int buttonsave=0x7f020038;
        public static final int buttonsavepressed=0x7f020039;
        public static final int buttonundo=0x7f02003a;
        public static final int buttonundopressed=0x7f02003b;
        public static final int color_button=0x7f02003c;
        public static final int finger_paint_button=0x7f02003d;
        public static final int fingerpaint=0x7f02003e;
        public static final int fingerpaint1=0x7f02003f;
        public static final int fingerpaintdash=0x7f020040;
        public static final int fingerpaintdashb=0x7f020041;
        public static final int icon=0x7f020042;
        public static final int imagesaverbg=0x7f020043;
        public static final int mail=0x7f020044;
        public static final int mail_button=0x7f020045;
        public static final int mailpressed=0x7f020046;
        public static final int mainbg=0x7f020047;
        public static final int man1=0x7f020048;
        public static final int man2=0x7f020049;
        public static final int man3=0x7f02004a;
        public static final int man4=0x7f02004b;
        public static final int man5=0x7f02004c;
        public static final int man6=0x7f02004d;
        public static final int more=0x7f02004e;
        public static final int more1=0x7f02004f;
        public static final int more_button=0x7f020050;
        public static final int new_button=0x7f020051;
        public static final int paint_it_button=0x7f020052;
        public static final int paintit=0x7f020053;
        public static final int paintit1=0x7f020054;
        public static final int paintitdash=0x7f020055;
        public static final int paintitdashb=0x7f020056;
        public static final int palette=0x7f020057;
        public static final int palette_button=0x7f020058;
        public static final int palettepressed=0x7f020059;
        public static final int pen1=0x7f02005a;
        public static final int pen2=0x7f02005b;
        public static final int pen3=0x7f02005c;
        public static final int pinkbutton=0x7f02005d;
        public static final int roll=0x7f02005e;
        public static final int save_button=0x7f02005f;
        public static final int sounddisable=0x7f020060;
        public static final int soundenable=0x7f020061;
        public static final int undo_button=0x7f020062;
        public static final int yellowbutton=0x7f020063;
    }
    public static final class id {
        public static final int FingerPaintButton=0x7f090010;
        public static final int MoreButton=0x7f090011;
        public static final int PaintItButton=0x7f09000f;
        public static final int ad=0x7f090000;
        public static final int back=0x7f090025;
        public static final int background=0x7f090001;
        public static final int cancel=0x7f09000b;
        public static final int color0=0x7f090018;
        public static final int color1=0x7f090019;
        public static final int color2=0x7f09001a;
        public static final int color3=0x7f09001b;
        public static final int color4=0x7f09001c;
        public static final int colorcircle=0x7f090003;
        public static final int cover=0x7f090005;
        public static final int entercode=0x7f090022;
        public static final int exit=0x7f09000a;
        public static final int filename=0x7f090008;
        public static final int gridview=0x7f090023;
        public static final int helproot=0x7f09000c;
        public static final int hint=0x7f090021;
        public static final int indication=0x7f090007;
        public static final int mail=0x7f09001e;
        public static final int man=0x7f090006;
        public static final int menubar=0x7f090013;
        public static final int menulayout=0x7f090014;
        public static final int newcanvas=0x7f09001d;
        public static final int paint=0x7f09000d;
        public static final int palette=0x7f090017;
        public static final int pen=0x7f090016;
        public static final int registered=0x7f090024;
        public static final int saturation=0x7f090002;
        public static final int save=0x7f090009;
        public static final int send=0x7f09000e;
        public static final int sound=0x7f09001f;
        public static final int undo=0x7f090015;
        public static final int upgrade=0x7f090012;
        public static final int value=0x7f090004;
        public static final int webview=0x7f090020;
    }
    public static final class layout {
        public static final int colorpicker=0x7f030000;
        public static final int cover=0x7f030001;
        public static final int exit=0x7f030002;
        public static final int fingerpaint=0x7f030003;
        public static final int mail=0x7f030004;
        public static final int main=0x7f030005;
        public static final int menu=0x7f030006;
        public static final int more=0x7f030007;
        public static final int paint=0x7f030008;
        public static final int paypal=0x7f030009;
        public static final int picselect=0x7f03000a;
        public static final int registered=0x7f03000b;
        public static final int save=0x7f03000c;
    }
    public static final class raw {
        public static final int button_click=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int body=0x7f070015;
        public static final int cancel=0x7f070009;
        public static final int exit_indication=0x7f070003;
        public static final int extension=0x7f070006;
        public static final int external_storage_unavailable=0x7f07000a;
        public static final int help=0x7f07000f;
        public static final int mail_indication=0x7f070012;
        public static final int new_button_question=0x7f070001;
        public static final int new_pic_picker_question=0x7f07000e;
        public static final int no=0x7f070005;
        public static final int nohelp=0x7f070011;
        public static final int ok=0x7f070010;
        public static final int save_and_exit=0x7f070007;
        public static final int save_error=0x7f07000d;
        public static final int save_indication=0x7f070002;
        public static final int save_success=0x7f07000b;
        public static final int save_success_append=0x7f07000c;
        public static final int save_without_exit=0x7f070008;
        public static final int send=0x7f070013;
        public static final int subject=0x7f070014;
        public static final int yes=0x7f070004;
    }
    public static final class style {
        public static final int colorbutton=0x7f080004;
        public static final int coverbutton=0x7f080000;
        public static final int extension=0x7f080003;
        public static final int indication=0x7f080002;
        public static final int paletteelement=0x7f080001;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
}
