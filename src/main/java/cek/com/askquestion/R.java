package cek.com.askquestion;

public final class R {
	private R() {}

	public static final class color {
		private color() {}

		public static final int btnGreen = 2131034153;
		public static final int btnOrange = 2131034154;
		public static final int colorAccent = 2131034162;
		public static final int colorBgGrey = 2131034163;
		public static final int colorBgLogin = 2131034164;
		public static final int colorBgWhite = 2131034165;
		public static final int colorGreen = 2131034166;
		public static final int colorPrimary = 2131034167;
		public static final int colorPrimaryDark = 2131034168;
		public static final int colorTextBlack = 2131034169;
		public static final int colorTextBlue = 2131034170;
		public static final int colorTextGreen = 2131034171;
		public static final int colorTextGrey = 2131034172;
		public static final int colorTextOrange = 2131034173;
		public static final int colorTextRed = 2131034174;
		public static final int colorTextWhite = 2131034175;
		public static final int colorTextbook = 2131034176;
		public static final int color_divider = 2131034177;
		public static final int dark_background = 2131034190;
		public static final int halfTransparent = 2131034239;
		public static final int translucent = 2131034745;
	}

	public static final class dimen {
		private dimen() {}

		public static final int fab_margin = 2131099807;
	}

	public static final class drawable {
		private drawable() {}

		public static final int best = 2131165274;
		public static final int bg_upload = 2131165275;
		public static final int circle_blue = 2131165288;
		public static final int default_ptr_rotate = 2131165313;
		public static final int description = 2131165314;
		public static final int dislike_btn_selector = 2131165320;
		public static final int edit_border = 2131165321;
		public static final int essay_description = 2131165322;
		public static final int ic_blue_paint = 2131165327;
		public static final int ic_clear = 2131165328;
		public static final int ic_record = 2131165343;
		public static final int ic_red_paint = 2131165344;
		public static final int ic_search = 2131165345;
		public static final int ic_stop = 2131165346;
		public static final int ic_undo = 2131165347;
		public static final int image_boader = 2131165348;
		public static final int login_btn_selector = 2131165349;
		public static final int main_account = 2131165358;
		public static final int main_good = 2131165359;
		public static final int main_news = 2131165360;
		public static final int main_reply = 2131165361;
		public static final int main_upload = 2131165362;
	}

	public static final class id {
		private id() {}

		public static final int btCategory = 2131230811;
		public static final int btContent = 2131230812;
		public static final int btCorrection = 2131230813;
		public static final int btEdit = 2131230814;
		public static final int btGoodList = 2131230815;
		public static final int btLogin = 2131230816;
		public static final int btReturn = 2131230817;
		public static final int btSelect = 2131230818;
		public static final int btSend = 2131230819;
		public static final int btShowEditContent = 2131230820;
		public static final int btUpload = 2131230821;
		public static final int btView = 2131230822;
		public static final int btWatch = 2131230823;
		public static final int btnCancelRecord = 2131230824;
		public static final int btnConfirmRecord = 2131230825;
		public static final int btnDislike = 2131230826;
		public static final int btnPlay = 2131230827;
		public static final int btnRecord = 2131230828;
		public static final int btnSend = 2131230829;
		public static final int checkBoxError1 = 2131230841;
		public static final int checkBoxError2 = 2131230842;
		public static final int checkBoxError3 = 2131230843;
		public static final int checkBoxError4 = 2131230844;
		public static final int checkBoxError5 = 2131230845;
		public static final int checkBoxError6 = 2131230846;
		public static final int checkBoxError7 = 2131230847;
		public static final int checkBoxError8 = 2131230848;
		public static final int checkBoxErrorOther = 2131230849;
		public static final int checkBoxGood = 2131230850;
		public static final int checkbox1 = 2131230852;
		public static final int checkbox2 = 2131230853;
		public static final int checkbox3 = 2131230854;
		public static final int checkbox4 = 2131230855;
		public static final int checkbox5 = 2131230856;
		public static final int checkbox6 = 2131230857;
		public static final int checkbox7 = 2131230858;
		public static final int checkbox8 = 2131230859;
		public static final int checkbox9 = 2131230860;
		public static final int close = 2131230874;
		public static final int editReason = 2131230923;
		public static final int editTextbook = 2131230924;
		public static final int editTextbookTeacher = 2131230925;
		public static final int etAccount = 2131230934;
		public static final int etAnswerContent = 2131230935;
		public static final int etComment = 2131230936;
		public static final int etContent = 2131230937;
		public static final int etPassword = 2131230938;
		public static final int etPasswordCheck = 2131230939;
		public static final int etScore = 2131230940;
		public static final int fl = 2131230955;
		public static final int flEssay = 2131230957;
		public static final int flIsCorrection = 2131230958;
		public static final int flQuestion = 2131230962;
		public static final int flSearchBg = 2131230964;
		public static final int flWaitCorrection = 2131230965;
		public static final int gv1 = 2131230984;
		public static final int gv2 = 2131230985;
		public static final int gv3 = 2131230986;
		public static final int horizontalScrollView = 2131230992;
		public static final int imageDot = 2131231000;
		public static final int isGoodView = 2131231006;
		public static final int ivBluePaint = 2131231009;
		public static final int ivBought = 2131231010;
		public static final int ivBtClose = 2131231011;
		public static final int ivCamera = 2131231012;
		public static final int ivEye = 2131231015;
		public static final int ivMacroPhone = 2131231016;
		public static final int ivPicture = 2131231018;
		public static final int ivPlay = 2131231019;
		public static final int ivRecordVideo = 2131231020;
		public static final int ivRedPaint = 2131231021;
		public static final int ivReply = 2131231022;
		public static final int ivStar1 = 2131231023;
		public static final int ivStar2 = 2131231024;
		public static final int ivStar3 = 2131231025;
		public static final int ivStar4 = 2131231026;
		public static final int ivStar5 = 2131231027;
		public static final int ivUndo = 2131231030;
		public static final int iv_picture_1 = 2131231031;
		public static final int iv_picture_2 = 2131231032;
		public static final int list = 2131231043;
		public static final int llAdd = 2131231046;
		public static final int llAsk = 2131231047;
		public static final int llCategoryChapter = 2131231048;
		public static final int llCategorySelect = 2131231049;
		public static final int llChapter = 2131231050;
		public static final int llController = 2131231051;
		public static final int llDateSelect = 2131231052;
		public static final int llHead = 2131231053;
		public static final int llPictures = 2131231054;
		public static final int llPicturesStudent = 2131231055;
		public static final int llPoint = 2131231056;
		public static final int llSatisfaction = 2131231057;
		public static final int llSatisfaction1 = 2131231058;
		public static final int llSatisfaction2 = 2131231059;
		public static final int llSelectCategory = 2131231060;
		public static final int llSelfQuestion = 2131231061;
		public static final int llStatusSelect = 2131231062;
		public static final int monthNumberPicker = 2131231088;
		public static final int paint = 2131231141;
		public static final int paintView = 2131231142;
		public static final int progressBar = 2131231157;
		public static final int recyclerView = 2131231164;
		public static final int rlAccountStatus = 2131231170;
		public static final int rlAskBottom = 2131231171;
		public static final int rlChangePassword = 2131231172;
		public static final int rlDescription = 2131231173;
		public static final int rlEssayDescription = 2131231174;
		public static final int rlItemBottom = 2131231175;
		public static final int rlPlay = 2131231176;
		public static final int searchBox = 2131231189;
		public static final int searchView = 2131231190;
		public static final int spinerTitle = 2131231218;
		public static final int swipeRefreshLayout = 2131231238;
		public static final int t1 = 2131231239;
		public static final int tabLayout = 2131231240;
		public static final int text1 = 2131231260;
		public static final int tvAdminUser = 2131231294;
		public static final int tvAnswerContent = 2131231295;
		public static final int tvAnswerCount = 2131231296;
		public static final int tvAnswerCreateTime = 2131231297;
		public static final int tvAnswerLabel = 2131231298;
		public static final int tvAvailableCreateDate = 2131231299;
		public static final int tvCONFUSEDNM = 2131231300;
		public static final int tvCancel = 2131231301;
		public static final int tvCategory = 2131231302;
		public static final int tvClear = 2131231303;
		public static final int tvComment = 2131231304;
		public static final int tvContent = 2131231305;
		public static final int tvCorrection = 2131231306;
		public static final int tvCorrectionDate = 2131231307;
		public static final int tvCreateDate = 2131231308;
		public static final int tvCreateTime = 2131231309;
		public static final int tvDate = 2131231310;
		public static final int tvDurationTime = 2131231311;
		public static final int tvFilterCategory = 2131231313;
		public static final int tvFilterChapter = 2131231314;
		public static final int tvFilterStatus = 2131231315;
		public static final int tvFilterTime = 2131231316;
		public static final int tvGv1 = 2131231317;
		public static final int tvGv2 = 2131231318;
		public static final int tvGv3 = 2131231319;
		public static final int tvID = 2131231320;
		public static final int tvId = 2131231321;
		public static final int tvIndex = 2131231322;
		public static final int tvNUMBER = 2131231323;
		public static final int tvName = 2131231324;
		public static final int tvNoRateStar = 2131231325;
		public static final int tvORDERNO = 2131231326;
		public static final int tvORDERSTATUS = 2131231327;
		public static final int tvPerson = 2131231328;
		public static final int tvPersonCount = 2131231329;
		public static final int tvPersonWaitCount = 2131231330;
		public static final int tvPlay = 2131231331;
		public static final int tvPlayDurationTime = 2131231332;
		public static final int tvPlayTime = 2131231333;
		public static final int tvPoint = 2131231334;
		public static final int tvQuestionContent = 2131231335;
		public static final int tvRecord = 2131231336;
		public static final int tvRecordTime = 2131231337;
		public static final int tvReturn = 2131231338;
		public static final int tvReturnLabel = 2131231339;
		public static final int tvSEALNM = 2131231340;
		public static final int tvSN = 2131231341;
		public static final int tvScore = 2131231342;
		public static final int tvSelectVideo = 2131231343;
		public static final int tvSend = 2131231344;
		public static final int tvSpend = 2131231345;
		public static final int tvStatus = 2131231346;
		public static final int tvStudentId = 2131231347;
		public static final int tvTeacherId = 2131231348;
		public static final int tvTextbook = 2131231349;
		public static final int tvTimer = 2131231350;
		public static final int tvTitle = 2131231351;
		public static final int tvUploadDate = 2131231352;
		public static final int tvVersion = 2131231353;
		public static final int tv_category = 2131231354;
		public static final int tv_content = 2131231355;
		public static final int tv_spend = 2131231356;
		public static final int tv_testCategory = 2131231357;
		public static final int yearNumberPicker = 2131231377;
	}

	public static final class layout {
		private layout() {}

		public static final int fragment_ask_question = 2131427374;
		public static final int fragment_change_password = 2131427375;
		public static final int fragment_correction_result = 2131427376;
		public static final int fragment_description = 2131427377;
		public static final int fragment_essay_list = 2131427378;
		public static final int fragment_login = 2131427379;
		public static final int fragment_news_detail = 2131427381;
		public static final int fragment_paint = 2131427382;
		public static final int fragment_question_list = 2131427383;
		public static final int fragment_question_list_feature = 2131427384;
		public static final int fragment_rate_score = 2131427385;
		public static final int fragment_rate_star = 2131427386;
		public static final int fragment_reply_answer = 2131427387;
		public static final int fragment_reply_answer_chapter = 2131427388;
		public static final int fragment_return_answer = 2131427389;
		public static final int fragment_return_question = 2131427390;
		public static final int fragment_switch = 2131427391;
		public static final int fragment_total_answer = 2131427392;
		public static final int fragment_user_detail = 2131427393;
		public static final int fragment_wait_correction_list = 2131427394;
		public static final int fragment_watch = 2131427395;
		public static final int item_ask_question_image = 2131427396;
		public static final int items_view_layout = 2131427397;
		public static final int layout_image_view = 2131427404;
		public static final int list_item_question_self_reply = 2131427416;
		public static final int list_item_question_self_unreply = 2131427417;
		public static final int list_item_question_teacher_reply = 2131427418;
		public static final int list_item_question_teacher_unreply = 2131427419;
		public static final int month_year_picker_view = 2131427439;
		public static final int popupview_player = 2131427476;
		public static final int popupview_record = 2131427477;
		public static final int popupview_record_player = 2131427478;
		public static final int recycler_correction_item = 2131427479;
		public static final int recycler_essay_item = 2131427480;
		public static final int recycler_essay_menu_item = 2131427481;
		public static final int recycler_good_answer_item = 2131427482;
		public static final int recycler_good_item = 2131427483;
		public static final int recycler_news_item = 2131427484;
		public static final int recycler_point_history_item = 2131427485;
		public static final int recycler_question_header = 2131427486;
		public static final int recycler_question_item = 2131427487;
		public static final int recycler_view_answer_image = 2131427488;
		public static final int recycler_view_correction_image = 2131427489;
		public static final int recycler_wain_correction_answer_item = 2131427490;
		public static final int search_dialog_layout = 2131427491;
		public static final int view_base_controller = 2131427512;
	}

	public static final class mipmap {
		private mipmap() {}

		public static final int bg_answer = 2131492864;
		public static final int bg_edit = 2131492865;
		public static final int bg_login = 2131492866;
		public static final int bg_switch = 2131492867;
		public static final int btn_dislike = 2131492868;
		public static final int btn_dislike_pressed = 2131492869;
		public static final int btn_error = 2131492870;
		public static final int btn_long = 2131492871;
		public static final int btn_long_pressed = 2131492872;
		public static final int btn_play = 2131492873;
		public static final int btn_stop = 2131492874;
		public static final int btn_submit = 2131492875;
		public static final int btn_submit_pressed = 2131492876;
		public static final int btn_success = 2131492877;
		public static final int btn_voice = 2131492878;
		public static final int ic_account = 2131492879;
		public static final int ic_arrow_down = 2131492880;
		public static final int ic_arrow_right = 2131492881;
		public static final int ic_back = 2131492882;
		public static final int ic_bought = 2131492883;
		public static final int ic_bulb = 2131492884;
		public static final int ic_camera = 2131492885;
		public static final int ic_camera_black = 2131492886;
		public static final int ic_cancel = 2131492887;
		public static final int ic_check = 2131492888;
		public static final int ic_delete = 2131492889;
		public static final int ic_dialogue = 2131492890;
		public static final int ic_eye = 2131492892;
		public static final int ic_launcher = 2131492893;
		public static final int ic_logo = 2131492894;
		public static final int ic_logout = 2131492895;
		public static final int ic_member = 2131492896;
		public static final int ic_microphone = 2131492897;
		public static final int ic_password = 2131492899;
		public static final int ic_play = 2131492900;
		public static final int ic_point = 2131492901;
		public static final int ic_reply = 2131492902;
		public static final int ic_star_empty = 2131492903;
		public static final int ic_star_full = 2131492904;
		public static final int ic_teacher_upload_picture = 2131492905;
		public static final int ic_teacher_upload_video = 2131492906;
	}

	public static final class string {
		private string() {}

		public static final int account_empty = 2131689500;
		public static final int account_name = 2131689501;
		public static final int account_page = 2131689502;
		public static final int account_status = 2131689503;
		public static final int all_images = 2131689505;
		public static final int already_response = 2131689506;
		public static final int answer = 2131689508;
		public static final int app_name = 2131689509;
		public static final int ask = 2131689511;
		public static final int balance = 2131689512;
		public static final int cancel = 2131689515;
		public static final int cancel_ask = 2131689516;
		public static final int cancel_ask_message = 2131689517;
		public static final int cancel_question = 2131689518;
		public static final int cancel_question_message = 2131689519;
		public static final int cancel_reply = 2131689520;
		public static final int cancel_reply_message = 2131689521;
		public static final int category = 2131689522;
		public static final int category_choose_error = 2131689523;
		public static final int category_error = 2131689524;
		public static final int category_picker_title = 2131689525;
		public static final int change_password = 2131689526;
		public static final int chapter = 2131689527;
		public static final int choose_chapter = 2131689532;
		public static final int choose_grade = 2131689533;
		public static final int choose_subject = 2131689534;
		public static final int close = 2131689536;
		public static final int com_crashlytics_android_build_id = 2131689537;
		public static final int com_google_firebase_crashlytics_mapping_file_id = 2131689538;
		public static final int complete = 2131689557;
		public static final int description = 2131689558;
		public static final int dislike_answer = 2131689559;
		public static final int enter = 2131689561;
		public static final int error_login = 2131689563;
		public static final int error_network = 2131689564;
		public static final int fcm_empty = 2131689568;
		public static final int firebase_database_url = 2131689570;
		public static final int gcm_defaultSenderId = 2131689572;
		public static final int get_answer = 2131689573;
		public static final int give_score = 2131689574;
		public static final int google_api_key = 2131689575;
		public static final int google_app_id = 2131689576;
		public static final int google_crash_reporting_api_key = 2131689577;
		public static final int google_storage_bucket = 2131689578;
		public static final int grade = 2131689579;
		public static final int hello_blank_fragment = 2131689580;
		public static final int id = 2131689583;
		public static final int images = 2131689584;
		public static final int images_confirm = 2131689585;
		public static final int input_account = 2131689586;
		public static final int input_new_password = 2131689587;
		public static final int input_new_password_again = 2131689588;
		public static final int input_password = 2131689589;
		public static final int juade_access = 2131689591;
		public static final int juade_text = 2131689592;
		public static final int juade_title = 2131689593;
		public static final int list_error = 2131689595;
		public static final int loading = 2131689596;
		public static final int login = 2131689597;
		public static final int login_access = 2131689598;
		public static final int logout = 2131689599;
		public static final int logout_access = 2131689600;
		public static final int logout_check_message = 2131689601;
		public static final int main_page = 2131689617;
		public static final int more_than_remain_time = 2131689638;
		public static final int need_point = 2131689679;
		public static final int newQuestionContent = 2131689682;
		public static final int no_satisfaction = 2131689683;
		public static final int non_response = 2131689684;
		public static final int other_people_problem_already_response = 2131689686;
		public static final int other_question = 2131689687;
		public static final int password_empty = 2131689688;
		public static final int password_not_match = 2131689689;
		public static final int play = 2131689696;
		public static final int player_error = 2131689697;
		public static final int point_error = 2131689698;
		public static final int project_id = 2131689700;
		public static final int record = 2131689703;
		public static final int remain_time = 2131689704;
		public static final int reply_counter = 2131689705;
		public static final int return_label = 2131689706;
		public static final int return_question = 2131689707;
		public static final int return_question_message = 2131689708;
		public static final int review_reply = 2131689709;
		public static final int satisfaction = 2131689710;
		public static final int save = 2131689711;
		public static final int select_or_search = 2131689713;
		public static final int send_buy_message = 2131689714;
		public static final int send_reply = 2131689715;
		public static final int send_reply_message = 2131689716;
		public static final int send_submit_message = 2131689717;
		public static final int send_submit_message14Days = 2131689718;
		public static final int spend = 2131689719;
		public static final int stop = 2131689721;
		public static final int subject = 2131689722;
		public static final int teacher_answer = 2131689723;
		public static final int teacher_id = 2131689724;
		public static final int time_picker_title = 2131689725;
		public static final int uploading = 2131689729;
		public static final int wantto = 2131689730;
		public static final int watch_solution = 2131689731;
		public static final int your_question = 2131689732;
	}

	public static final class style {
		private style() {}

		public static final int AppTheme = 2131755016;
		public static final int AppTheme_AppBarOverlay = 2131755017;
		public static final int AppTheme_NoActionBar = 2131755018;
		public static final int AppTheme_Picker = 2131755019;
		public static final int AppTheme_PopupOverlay = 2131755020;
	}

	public static final class xml {
		private xml() {}

		public static final int https = 2131886081;
	}
}
