/*
 * Picks the generated binding class for a layout resource id and binds that class to a view the
 * caller supplies. The single-view getDataBinder switches on the int id, calls the matching
 * class's static bind with the view and the component, and returns the result typed as
 * ViewDataBinding, or null for ids it does not list. The view-array overload returns null for
 * every input. The class stores nothing between calls, and its only field is a compile-time
 * constant that neither method reads.
 */
package android.databinding;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.databinding.ActivityAddMusicBinding;
import com.quarero.tinber.databinding.ActivityAgreementBinding;
import com.quarero.tinber.databinding.ActivityAlbumDetails1Binding;
import com.quarero.tinber.databinding.ActivityAlbumDetails3Binding;
import com.quarero.tinber.databinding.ActivityAlbumDetailsBinding;
import com.quarero.tinber.databinding.ActivityAlbumListBinding;
import com.quarero.tinber.databinding.ActivityAlbumWebviewBinding;
import com.quarero.tinber.databinding.ActivityAllLeaveMessageBinding;
import com.quarero.tinber.databinding.ActivityAnchorAlbumListBinding;
import com.quarero.tinber.databinding.ActivityAnchorCenterBinding;
import com.quarero.tinber.databinding.ActivityAnchorDetailsBinding;
import com.quarero.tinber.databinding.ActivityAnchorsListBinding;
import com.quarero.tinber.databinding.ActivityAodDetailsBinding;
import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;
import com.quarero.tinber.databinding.ActivityAuditResultBinding;
import com.quarero.tinber.databinding.ActivityCallListBinding;
import com.quarero.tinber.databinding.ActivityCategoryBinding;
import com.quarero.tinber.databinding.ActivityCurrentProgramGuidesBinding;
import com.quarero.tinber.databinding.ActivityCurrentShakeBinding;
import com.quarero.tinber.databinding.ActivityDeleteBaseBinding;
import com.quarero.tinber.databinding.ActivityDeleteDwonloadBinding;
import com.quarero.tinber.databinding.ActivityDeleteProgramBinding;
import com.quarero.tinber.databinding.ActivityDeleteRadioBinding;
import com.quarero.tinber.databinding.ActivityDialogIdentifyingCodeBinding;
import com.quarero.tinber.databinding.ActivityDistinguishDialogBinding;
import com.quarero.tinber.databinding.ActivityDownloadedProgramBinding;
import com.quarero.tinber.databinding.ActivityEditMyIntroctivityBinding;
import com.quarero.tinber.databinding.ActivityFansListBinding;
import com.quarero.tinber.databinding.ActivityFineRecommendBinding;
import com.quarero.tinber.databinding.ActivityFirstSubmitBinding;
import com.quarero.tinber.databinding.ActivityGuessingCompetitionBinding;
import com.quarero.tinber.databinding.ActivityHomeBinding;
import com.quarero.tinber.databinding.ActivityHomeFragmentBinding;
import com.quarero.tinber.databinding.ActivityIdentifyAuthenticationBinding;
import com.quarero.tinber.databinding.ActivityImagePreviewBinding;
import com.quarero.tinber.databinding.ActivityInsideWebviewBinding;
import com.quarero.tinber.databinding.ActivityInteractionBinding;
import com.quarero.tinber.databinding.ActivityIsLiveAnchorDialogBinding;
import com.quarero.tinber.databinding.ActivityLaunchBinding;
import com.quarero.tinber.databinding.ActivityLaunchLiveBinding;
import com.quarero.tinber.databinding.ActivityLianMaingBinding;
import com.quarero.tinber.databinding.ActivityLiveAnchorDialogBinding;
import com.quarero.tinber.databinding.ActivityLiveAnchorListBinding;
import com.quarero.tinber.databinding.ActivityLiveDetailsBinding;
import com.quarero.tinber.databinding.ActivityLiveEndBinding;
import com.quarero.tinber.databinding.ActivityLiveGiftList2Binding;
import com.quarero.tinber.databinding.ActivityLiveGiftListBinding;
import com.quarero.tinber.databinding.ActivityLiveMakeAlbumBinding;
import com.quarero.tinber.databinding.ActivityLiveMusicListBinding;
import com.quarero.tinber.databinding.ActivityLiveSelectAlbumBinding;
import com.quarero.tinber.databinding.ActivityLiveTrailerBinding;
import com.quarero.tinber.databinding.ActivityLiveUserDialogBinding;
import com.quarero.tinber.databinding.ActivityLocationRadioBinding;
import com.quarero.tinber.databinding.ActivityLockScreenBinding;
import com.quarero.tinber.databinding.ActivityLoginBinding;
import com.quarero.tinber.databinding.ActivityLoginNewBinding;
import com.quarero.tinber.databinding.ActivityLoginWxBindingBinding;
import com.quarero.tinber.databinding.ActivityLoginXmBindingBinding;
import com.quarero.tinber.databinding.ActivityMoreBinding;
import com.quarero.tinber.databinding.ActivityMusicDetail9Binding;
import com.quarero.tinber.databinding.ActivityMusicDetailBinding;
import com.quarero.tinber.databinding.ActivityMusicListBinding;
import com.quarero.tinber.databinding.ActivityMusicListLayoutBinding;
import com.quarero.tinber.databinding.ActivityMuteListBinding;
import com.quarero.tinber.databinding.ActivityMyDownloadBinding;
import com.quarero.tinber.databinding.ActivityMyFavoriteBinding;
import com.quarero.tinber.databinding.ActivityOpenAreaRadioBinding;
import com.quarero.tinber.databinding.ActivityPictureBinding;
import com.quarero.tinber.databinding.ActivityPlayerBinding;
import com.quarero.tinber.databinding.ActivityPlayerDetailAodBinding;
import com.quarero.tinber.databinding.ActivityPlayerDetailBinding;
import com.quarero.tinber.databinding.ActivityPlayerDetailNewBinding;
import com.quarero.tinber.databinding.ActivityPlayerDetailRadioLiveBinding;
import com.quarero.tinber.databinding.ActivityPlayerDetailVoiceBinding;
import com.quarero.tinber.databinding.ActivityPointExchangeBinding;
import com.quarero.tinber.databinding.ActivityPointPrizeInfoBinding;
import com.quarero.tinber.databinding.ActivityPopupTrailerBinding;
import com.quarero.tinber.databinding.ActivityProgramDownloadBinding;
import com.quarero.tinber.databinding.ActivityProgramListBinding;
import com.quarero.tinber.databinding.ActivityProvinceCityRadioBinding;
import com.quarero.tinber.databinding.ActivityProvincesCitiesBinding;
import com.quarero.tinber.databinding.ActivityRadioAudioStreamingBinding;
import com.quarero.tinber.databinding.ActivityRadioByTypeBinding;
import com.quarero.tinber.databinding.ActivityRadioCategoryBinding;
import com.quarero.tinber.databinding.ActivityRadioInteractionBinding;
import com.quarero.tinber.databinding.ActivityRadioLabelBinding;
import com.quarero.tinber.databinding.ActivityRadioNationwideBinding;
import com.quarero.tinber.databinding.ActivityRadioProgramlistBinding;
import com.quarero.tinber.databinding.ActivityRecentListeningBinding;
import com.quarero.tinber.databinding.ActivityRedPacketRulesBinding;
import com.quarero.tinber.databinding.ActivityRedpacket1Binding;
import com.quarero.tinber.databinding.ActivityRedpacketBinding;
import com.quarero.tinber.databinding.ActivityRedpacketShareBinding;
import com.quarero.tinber.databinding.ActivityRegisterNewBinding;
import com.quarero.tinber.databinding.ActivityReplyCommentBinding;
import com.quarero.tinber.databinding.ActivityReportLiveDialogBinding;
import com.quarero.tinber.databinding.ActivitySearchBinding;
import com.quarero.tinber.databinding.ActivitySearchDetailsBinding;
import com.quarero.tinber.databinding.ActivitySelectedWebviewBinding;
import com.quarero.tinber.databinding.ActivitySetUesrnameBinding;
import com.quarero.tinber.databinding.ActivitySetXiaomiuesrnameBinding;
import com.quarero.tinber.databinding.ActivitySettingBinding;
import com.quarero.tinber.databinding.ActivityShakeBinding;
import com.quarero.tinber.databinding.ActivityShakeDialogBinding;
import com.quarero.tinber.databinding.ActivityShoppingCenterBinding;
import com.quarero.tinber.databinding.ActivityShoppingmallBinding;
import com.quarero.tinber.databinding.ActivityShoutDialogBinding;
import com.quarero.tinber.databinding.ActivityShoutRedBinding;
import com.quarero.tinber.databinding.ActivitySignUpBinding;
import com.quarero.tinber.databinding.ActivitySigninsuccessfulDialogBinding;
import com.quarero.tinber.databinding.ActivitySongDetailListBinding;
import com.quarero.tinber.databinding.ActivitySoundListBinding;
import com.quarero.tinber.databinding.ActivitySystemMsgBinding;
import com.quarero.tinber.databinding.ActivitySystemMsgListBinding;
import com.quarero.tinber.databinding.ActivitySystemnoticeBinding;
import com.quarero.tinber.databinding.ActivityTimedshutdownBinding;
import com.quarero.tinber.databinding.ActivityTopicBinding;
import com.quarero.tinber.databinding.ActivityUpdateDialogBinding;
import com.quarero.tinber.databinding.ActivityWalletBinding;
import com.quarero.tinber.databinding.ActivityWebviewBinding;
import com.quarero.tinber.databinding.ActivityWebviewBuyCarBinding;
import com.quarero.tinber.databinding.ActivityWebviewPlayerBinding;
import com.quarero.tinber.databinding.ActivityWebviewTickBinding;
import com.quarero.tinber.databinding.ActivityWebviewUnitaryIndianaBinding;
import com.quarero.tinber.databinding.DialogAlbumdeleteBinding;
import com.quarero.tinber.databinding.DialogAlbumdelete2Binding;
import com.quarero.tinber.databinding.DialogFlowBinding;
import com.quarero.tinber.databinding.DialogInfoBinding;
import com.quarero.tinber.databinding.DialogLiveEndBinding;
import com.quarero.tinber.databinding.FragmentAddMusicBinding;
import com.quarero.tinber.databinding.FragmentAlbumBinding;
import com.quarero.tinber.databinding.FragmentAlbumIntroductionBinding;
import com.quarero.tinber.databinding.FragmentAnchorAlreadyConnectTabBinding;
import com.quarero.tinber.databinding.FragmentAnchorListBinding;
import com.quarero.tinber.databinding.FragmentAnchorNewsTabBinding;
import com.quarero.tinber.databinding.FragmentAnchorTabBinding;
import com.quarero.tinber.databinding.FragmentCategoryBinding;
import com.quarero.tinber.databinding.FragmentErnieBinding;
import com.quarero.tinber.databinding.FragmentEventPrizeBinding;
import com.quarero.tinber.databinding.FragmentEventPrizeInfoBinding;
import com.quarero.tinber.databinding.FragmentGiftListItemsBinding;
import com.quarero.tinber.databinding.FragmentInteractiveBinding;
import com.quarero.tinber.databinding.FragmentLayoutLiveSublistBinding;
import com.quarero.tinber.databinding.FragmentLiveCityTabBinding;
import com.quarero.tinber.databinding.FragmentLiveNewestTabBinding;
import com.quarero.tinber.databinding.FragmentLiveRecommendTabBinding;
import com.quarero.tinber.databinding.FragmentLiveTabBinding;
import com.quarero.tinber.databinding.FragmentMessageMyBinding;
import com.quarero.tinber.databinding.FragmentNewTablePickBinding;
import com.quarero.tinber.databinding.FragmentOverProgramBinding;
import com.quarero.tinber.databinding.FragmentPointExchangeBinding;
import com.quarero.tinber.databinding.FragmentSongBinding;
import com.quarero.tinber.databinding.FragmentTabAlbumBinding;
import com.quarero.tinber.databinding.FragmentTabCategoryBinding;
import com.quarero.tinber.databinding.FragmentTabCategoryOneBinding;
import com.quarero.tinber.databinding.FragmentTabDiscoveryBinding;
import com.quarero.tinber.databinding.FragmentTabDownloadBinding;
import com.quarero.tinber.databinding.FragmentTabFavoriteMusicBinding;
import com.quarero.tinber.databinding.FragmentTabFavoriteProgramBinding;
import com.quarero.tinber.databinding.FragmentTabFavoriteRadioBinding;
import com.quarero.tinber.databinding.FragmentTabFavoriteVoiceBinding;
import com.quarero.tinber.databinding.FragmentTabHotanchorBinding;
import com.quarero.tinber.databinding.FragmentTabLiveTopicBinding;
import com.quarero.tinber.databinding.FragmentTabMineBinding;
import com.quarero.tinber.databinding.FragmentTabMyBinding;
import com.quarero.tinber.databinding.FragmentTabPickedBinding;
import com.quarero.tinber.databinding.FragmentTabProgramBinding;
import com.quarero.tinber.databinding.FragmentTabProgramdetails2Binding;
import com.quarero.tinber.databinding.FragmentTabProgramdetailsBinding;
import com.quarero.tinber.databinding.FragmentTabRadioBinding;
import com.quarero.tinber.databinding.FragmentTabRadioInteractionBinding;
import com.quarero.tinber.databinding.FragmentTabRecentRadioBinding;
import com.quarero.tinber.databinding.FragmentTabRecentVoiceBinding;
import com.quarero.tinber.databinding.FragmentTabSearchanchorBinding;
import com.quarero.tinber.databinding.FragmentTabSearchprogramBinding;
import com.quarero.tinber.databinding.FragmentTabSearchradioBinding;
import com.quarero.tinber.databinding.FragmentTabTodayBinding;
import com.quarero.tinber.databinding.FragmentTabTomorrowBinding;
import com.quarero.tinber.databinding.FragmentTabVoiceBinding;
import com.quarero.tinber.databinding.FragmentTabWholeBinding;
import com.quarero.tinber.databinding.FragmentTabYesterdayBinding;
import com.quarero.tinber.databinding.ItemAlbumDetailsBinding;
import com.quarero.tinber.databinding.ItemAlbumListBinding;
import com.quarero.tinber.databinding.ItemAlbumNumBinding;
import com.quarero.tinber.databinding.ItemAlbumProgramBinding;
import com.quarero.tinber.databinding.ItemAlgRadioLiveRecommendBinding;
import com.quarero.tinber.databinding.ItemAllLeaveMessageBinding;
import com.quarero.tinber.databinding.ItemAllLeaveMessageNewBinding;
import com.quarero.tinber.databinding.ItemAllLeaveMessageVoiceBinding;
import com.quarero.tinber.databinding.ItemAnchorAlbumListBinding;
import com.quarero.tinber.databinding.ItemAnchorDetailsBinding;
import com.quarero.tinber.databinding.ItemAnchorRecommendBinding;
import com.quarero.tinber.databinding.ItemAnchorRelevantBinding;
import com.quarero.tinber.databinding.ItemBannerBinding;
import com.quarero.tinber.databinding.ItemCallListBinding;
import com.quarero.tinber.databinding.ItemCategoryLabelBinding;
import com.quarero.tinber.databinding.ItemCategoryListBinding;
import com.quarero.tinber.databinding.ItemCategoryOneBinding;
import com.quarero.tinber.databinding.ItemCategorySubBinding;
import com.quarero.tinber.databinding.ItemClassifyListBinding;
import com.quarero.tinber.databinding.ItemClassifyNumBinding;
import com.quarero.tinber.databinding.ItemClassifySubBinding;
import com.quarero.tinber.databinding.ItemCurrentProgramGuidesNostartListBinding;
import com.quarero.tinber.databinding.ItemCurrentProgramGuidesOnliveListBinding;
import com.quarero.tinber.databinding.ItemCurrentProgramGuidesOverListBinding;
import com.quarero.tinber.databinding.ItemDeleteAlterBinding;
import com.quarero.tinber.databinding.ItemDeleteDownloadBinding;
import com.quarero.tinber.databinding.ItemDeleteRadioBinding;
import com.quarero.tinber.databinding.ItemDiscoveryListBinding;
import com.quarero.tinber.databinding.ItemDownloadListBinding;
import com.quarero.tinber.databinding.ItemFavoriteMusicListBinding;
import com.quarero.tinber.databinding.ItemFavoriteRadioListBinding;
import com.quarero.tinber.databinding.ItemFavoriteVoiceListBinding;
import com.quarero.tinber.databinding.ItemFineProgramBinding;
import com.quarero.tinber.databinding.ItemFragmentDownloadHaveDownloadedBinding;
import com.quarero.tinber.databinding.ItemFragmentTabSubscribeProgramBinding;
import com.quarero.tinber.databinding.ItemGiftEventListBinding;
import com.quarero.tinber.databinding.ItemHotProgramBinding;
import com.quarero.tinber.databinding.ItemImagePreviewBinding;
import com.quarero.tinber.databinding.ItemInteraction1Binding;
import com.quarero.tinber.databinding.ItemInteractionBinding;
import com.quarero.tinber.databinding.ItemInteractionLabelBinding;
import com.quarero.tinber.databinding.ItemLiveMusicListBinding;
import com.quarero.tinber.databinding.ItemLiveRadioRecommendBinding;
import com.quarero.tinber.databinding.ItemLiveRecommendBinding;
import com.quarero.tinber.databinding.ItemMediaBinding;
import com.quarero.tinber.databinding.ItemMusicAlbumBinding;
import com.quarero.tinber.databinding.ItemMusicHistoryBinding;
import com.quarero.tinber.databinding.ItemMusicHistoryNewBinding;
import com.quarero.tinber.databinding.ItemMusicListBinding;
import com.quarero.tinber.databinding.ItemMusicMonthBinding;
import com.quarero.tinber.databinding.ItemMusicRadioBinding;
import com.quarero.tinber.databinding.ItemMuteListBinding;
import com.quarero.tinber.databinding.ItemOverProgramBinding;
import com.quarero.tinber.databinding.ItemPickdAodBinding;
import com.quarero.tinber.databinding.ItemPickedLiveBinding;
import com.quarero.tinber.databinding.ItemPlayerBarBinding;
import com.quarero.tinber.databinding.ItemPointExchangeListBinding;
import com.quarero.tinber.databinding.ItemProgramDownloadAlbumBinding;
import com.quarero.tinber.databinding.ItemProgramDownloadBinding;
import com.quarero.tinber.databinding.ItemProgramFineBinding;
import com.quarero.tinber.databinding.ItemProgramListBinding;
import com.quarero.tinber.databinding.ItemProgramRecommendBinding;
import com.quarero.tinber.databinding.ItemQuickEntryBinding;
import com.quarero.tinber.databinding.ItemRadioByCategoryRecyclerListBinding;
import com.quarero.tinber.databinding.ItemRadioByTypeListBinding;
import com.quarero.tinber.databinding.ItemRadioInteractionBinding;
import com.quarero.tinber.databinding.ItemRadioListeningBinding;
import com.quarero.tinber.databinding.ItemRadioNationwideListBinding;
import com.quarero.tinber.databinding.ItemRadioRecommendBinding;
import com.quarero.tinber.databinding.ItemRadioRecyclerList552Binding;
import com.quarero.tinber.databinding.ItemRadioRecyclerListBinding;
import com.quarero.tinber.databinding.ItemRadioTypeListBinding;
import com.quarero.tinber.databinding.ItemRecommendRadioRecyclerListBinding;
import com.quarero.tinber.databinding.ItemRemoveFavoriteMusicBinding;
import com.quarero.tinber.databinding.ItemRemoveFavoriteRadioBinding;
import com.quarero.tinber.databinding.ItemReportTypeBinding;
import com.quarero.tinber.databinding.ItemRvDownloadManagePListBinding;
import com.quarero.tinber.databinding.ItemRvTabDownloadBinding;
import com.quarero.tinber.databinding.ItemSearchAlbumBinding;
import com.quarero.tinber.databinding.ItemSearchProgramBinding;
import com.quarero.tinber.databinding.ItemSearchRadioBinding;
import com.quarero.tinber.databinding.ItemSearchWholeBinding;
import com.quarero.tinber.databinding.ItemShakeDialogBinding;
import com.quarero.tinber.databinding.ItemShoutredRadioListBinding;
import com.quarero.tinber.databinding.ItemSoundListBinding;
import com.quarero.tinber.databinding.ItemTodayListBinding;
import com.quarero.tinber.databinding.ItemTomorrowListBinding;
import com.quarero.tinber.databinding.ItemTopicCommentBinding;
import com.quarero.tinber.databinding.ItemVoiceListBinding;
import com.quarero.tinber.databinding.ItemVoiceListeningBinding;
import com.quarero.tinber.databinding.ItemYesterdayListBinding;
import com.quarero.tinber.databinding.ItemsVoiceTabBinding;
import com.quarero.tinber.databinding.LayouAudioStreamTitlebarBinding;
import com.quarero.tinber.databinding.LayoutAddMusicNoBinding;
import com.quarero.tinber.databinding.LayoutAnchorListItemsBinding;
import com.quarero.tinber.databinding.LayoutChoiceDefaultBinding;
import com.quarero.tinber.databinding.LayoutEmptyViewBinding;
import com.quarero.tinber.databinding.LayoutFansDataBinding;
import com.quarero.tinber.databinding.LayoutInteractiveNoBinding;
import com.quarero.tinber.databinding.LayoutItemsAddMusicBinding;
import com.quarero.tinber.databinding.LayoutItemsAnchorDatasBinding;
import com.quarero.tinber.databinding.LayoutItemsAnchorsBinding;
import com.quarero.tinber.databinding.LayoutItemsAnchorsSearchBinding;
import com.quarero.tinber.databinding.LayoutItemsFansBinding;
import com.quarero.tinber.databinding.LayoutItemsSystemMsgBinding;
import com.quarero.tinber.databinding.LayoutLianmaiItemsListBinding;
import com.quarero.tinber.databinding.LayoutMusicPlayingBinding;
import com.quarero.tinber.databinding.LayoutNoDataBinding;
import com.quarero.tinber.databinding.LayoutNoDataDefaultBinding;
import com.quarero.tinber.databinding.LayoutNoDataSquareBinding;
import com.quarero.tinber.databinding.LayoutNoDataViewBinding;
import com.quarero.tinber.databinding.LayoutNoDownloadBinding;
import com.quarero.tinber.databinding.LayoutNoRadioBinding;
import com.quarero.tinber.databinding.LayoutNoVoiceBinding;
import com.quarero.tinber.databinding.LayoutNoredpackageBinding;
import com.quarero.tinber.databinding.LayoutPlayerBarBinding;
import com.quarero.tinber.databinding.LayoutPromptNoDataBinding;
import com.quarero.tinber.databinding.LayoutPullToLoadMoreBinding;
import com.quarero.tinber.databinding.LayoutRadioRecognitionBinding;
import com.quarero.tinber.databinding.LayoutRecommentAnchorBinding;
import com.quarero.tinber.databinding.LayoutRoomMsgsItemBinding;
import com.quarero.tinber.databinding.LayoutSearchContentBinding;
import com.quarero.tinber.databinding.LayoutSearchHistoryBinding;
import com.quarero.tinber.databinding.LayoutSearchHotanchorBinding;
import com.quarero.tinber.databinding.LayoutSearchNoBinding;
import com.quarero.tinber.databinding.LayoutSearchPreviousBinding;
import com.quarero.tinber.databinding.LayoutSearchReminderBinding;
import com.quarero.tinber.databinding.LinearMainHomeAodBinding;
import com.quarero.tinber.databinding.LinearMainHomeLiveBinding;
import com.quarero.tinber.databinding.LinearMainHomePictureBinding;
import com.quarero.tinber.databinding.PlayerTitleBarBinding;
import com.quarero.tinber.databinding.PopTopicSendBinding;
import com.quarero.tinber.databinding.PopupCategoryBinding;
import com.quarero.tinber.databinding.PopupInteractionBinding;
import com.quarero.tinber.databinding.RecycleSearchWholeBinding;
import com.quarero.tinber.databinding.SearchAlbumBinding;
import com.quarero.tinber.databinding.SearchProgramBinding;
import com.quarero.tinber.databinding.SearchRadioBinding;
import com.quarero.tinber.databinding.SearchSoundBinding;
import com.quarero.tinber.databinding.SystemFragmentBinding;
import com.quarero.tinber.databinding.UiAlbumDeleteItemBinding;
import com.quarero.tinber.databinding.UiFamilijamItemBinding;

/**
 * Turns a layout id and an inflated view into the binding object for that layout. Only layouts
 * listed in the switch are supported. Anything else gives null. The class holds no state apart
 * from the constant, so any instance behaves like any other.
 */
class DataBinderMapper {
   /**
    * A static final int with a constant value is inlined into every class that reads it at compile
    * time. Changing this value means recompiling those readers, or they keep the old number.
    */
   static final int TARGET_MIN_SDK = 18;
   /**
    * The no-argument constructor sets nothing. All behaviour lives in the two getDataBinder methods.
    */
   public DataBinderMapper() {}
   /**
    * Maps a layout resource id to the binding for the already inflated root view, using that
    * layout's own binding class. Each case must pair a layout with the binding class whose name
    * comes from that same layout file name. For example, activity_webview_buy_car pairs with
    * ActivityWebviewBuyCarBinding. Pairing a layout with another layout's binding class would bind
    * a view tree that does not have the views that class expects. Switching on R.layout values
    * needs them to be compile-time constants, which holds for fields of a final app R class. A
    * duplicate case value would be rejected at compile time, so each layout can appear only once.
    * The component argument is passed through unchanged to every bind call, and this method never
    * reads or checks it.
    */
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) { ViewDataBinding binding; switch(layoutId) { 
// Cases run in alphabetical order of layout name. The order has no effect on which case matches,
// since a switch jumps straight to the equal constant. Keeping new entries in order makes a
// missing or doubled layout easy to spot. Each case sits in its own braces, and its break leaves
// the whole switch, so no case falls into the next.
case R.layout.activity_add_music: {
 // The view goes to bind exactly as received, and component is forwarded even when it is null,
 // since no line here tests either argument. The result is stored in binding, and break jumps past
 // every later case to the single return at the end.
 binding = ActivityAddMusicBinding.bind(view, component); break;
}
case R.layout.activity_agreement: {
 // activity_agreement becomes ActivityAgreementBinding. Each underscore-separated segment is
 // capitalised, the segments are joined, and Binding is appended. Every case below follows that
 // recipe on its own file name.
 binding = ActivityAgreementBinding.bind(view, component); break;
}
// activity_album_details, activity_album_details1 and activity_album_details3 are three separate
// layouts, each with its own binding class. A numeric suffix never selects a variant of one class.
// A new numbered layout therefore needs its own case here.
case R.layout.activity_album_details: {
 // This assignment compiles only if the declared return type of ActivityAlbumDetailsBinding.bind
 // is assignable to ViewDataBinding. A class of any other type would therefore be rejected when
 // the code is built, not when it runs.
 binding = ActivityAlbumDetailsBinding.bind(view, component); break;
}
case R.layout.activity_album_details1: {
 // activity_album_details is a prefix of this name, so it comes first. A shorter name that is a
 // prefix of a longer one always sorts ahead of it here.
 binding = ActivityAlbumDetails1Binding.bind(view, component); break;
}
case R.layout.activity_album_details3: {
 // details1 comes before details3 because the digit 1 sorts before 3. A layout named
 // activity_album_details2, if one were added, would need its own case, and until then its id
 // would reach default and give null.
 binding = ActivityAlbumDetails3Binding.bind(view, component); break;
}
case R.layout.activity_album_list: {
 // item_album_list further down is a different layout with its own class, ItemAlbumListBinding.
 // The activity_ and item_ prefixes keep the two ids and class names apart, even though the rest
 // of the name matches.
 binding = ActivityAlbumListBinding.bind(view, component); break;
}
case R.layout.activity_album_webview: {
 binding = ActivityAlbumWebviewBinding.bind(view, component); break;
}
case R.layout.activity_all_leave_message: {
 // Three item layouts share this name's words: item_all_leave_message, item_all_leave_message_new
 // and item_all_leave_message_voice. This case binds only the activity layout and none of those.
 binding = ActivityAllLeaveMessageBinding.bind(view, component); break;
}
case R.layout.activity_anchor_album_list: {
 // activity_anchor_album_list and item_anchor_album_list differ only in prefix. An item view
 // passed with this id would receive the activity's class, so the layoutId must be the id the view
 // was actually inflated from.
 binding = ActivityAnchorAlbumListBinding.bind(view, component); break;
}
case R.layout.activity_anchor_center: {
 binding = ActivityAnchorCenterBinding.bind(view, component); break;
}
case R.layout.activity_anchor_details: {
 // ActivityAnchorDetailsBinding and ItemAnchorDetailsBinding come from two different files. This
 // method never looks at the view to tell them apart and relies wholly on the layoutId argument.
 binding = ActivityAnchorDetailsBinding.bind(view, component); break;
}
case R.layout.activity_anchors_list: {
 // activity_anchors_list sorts after activity_anchor_details because the underscore after anchor
 // comes before the letter s in byte order. Names are compared character by character as plain
 // bytes throughout this switch.
 binding = ActivityAnchorsListBinding.bind(view, component); break;
}
case R.layout.activity_aod_details: {
 // aod stays one segment, so the class reads ActivityAodDetailsBinding. The name rule capitalises
 // only the first letter of each segment and never changes the rest.
 binding = ActivityAodDetailsBinding.bind(view, component); break;
}
case R.layout.activity_audio_streaming: {
 // activity_audio_streaming and activity_radio_audio_streaming are separate ids. The extra radio
 // word gives ActivityRadioAudioStreamingBinding further down, which is a different class and not
 // a variant of this one.
 binding = ActivityAudioStreamingBinding.bind(view, component); break;
}
case R.layout.activity_audit_result: {
 binding = ActivityAuditResultBinding.bind(view, component); break;
}
case R.layout.activity_call_list: {
 // activity_call_list and item_call_list share only words. Each file keeps its own case and class,
 // and editing one entry does not affect the other.
 binding = ActivityCallListBinding.bind(view, component); break;
}
case R.layout.activity_category: {
 // Several layouts use the category word, including activity_radio_category, fragment_category,
 // fragment_tab_category, fragment_tab_category_one, popup_category and four item_category_
 // layouts. Each id still reaches exactly one case.
 binding = ActivityCategoryBinding.bind(view, component); break;
}
case R.layout.activity_current_program_guides: {
 // The item layouts item_current_program_guides_nostart_list,
 // item_current_program_guides_onlive_list and item_current_program_guides_over_list share this
 // prefix of words. Here only the activity layout is bound.
 binding = ActivityCurrentProgramGuidesBinding.bind(view, component); break;
}
case R.layout.activity_current_shake: {
 // activity_current_shake, activity_shake and activity_shake_dialog are three ids. The current_
 // form sorts among the c names, far from the shake cases further down.
 binding = ActivityCurrentShakeBinding.bind(view, component); break;
}
case R.layout.activity_delete_base: {
 // This is the first of four activity_delete_ cases. The next three differ only in their last
 // word, so each must keep its own class.
 binding = ActivityDeleteBaseBinding.bind(view, component); break;
}
// The label and class keep the file's spelling, dwonload, letter for letter. Both names come from
// the same resource file name. If the file is renamed, this case label and this class name must
// change together.
case R.layout.activity_delete_dwonload: {
 binding = ActivityDeleteDwonloadBinding.bind(view, component); break;
}
case R.layout.activity_delete_program: {
 // The delete group runs base, dwonload, program, radio, which follows the byte order of the last
 // segment.
 binding = ActivityDeleteProgramBinding.bind(view, component); break;
}
case R.layout.activity_delete_radio: {
 // item_delete_radio binds a different file. activity_delete_radio here keeps the activity prefix,
 // which gives ActivityDeleteRadioBinding.
 binding = ActivityDeleteRadioBinding.bind(view, component); break;
}
case R.layout.activity_dialog_identifying_code: {
 // dialog sits in the middle of this activity_ name, so the case sorts among the activity_d
 // entries and not with the dialog_ group that starts further down.
 binding = ActivityDialogIdentifyingCodeBinding.bind(view, component); break;
}
case R.layout.activity_distinguish_dialog: {
 // The name ends with dialog but still starts with activity_, so the class starts with Activity.
 // The trailing word only adds Dialog before Binding.
 binding = ActivityDistinguishDialogBinding.bind(view, component); break;
}
// The label and class keep the file's spelling, introctivity, on both sides. The class name comes
// from the layout name as it stands.
case R.layout.activity_downloaded_program: {
 // activity_downloaded_program spells download in full. It sorts after activity_distinguish_dialog
 // because di comes before do.
 binding = ActivityDownloadedProgramBinding.bind(view, component); break;
}
case R.layout.activity_edit_my_introctivity: {
 // edit, my and introctivity are three segments, so each becomes one capitalised word in
 // ActivityEditMyIntroctivityBinding.
 binding = ActivityEditMyIntroctivityBinding.bind(view, component); break;
}
case R.layout.activity_fans_list: {
 // layout_fans_data and layout_items_fans further down are separate layouts. This case binds only
 // activity_fans_list.
 binding = ActivityFansListBinding.bind(view, component); break;
}
case R.layout.activity_fine_recommend: {
 // item_fine_program and item_program_fine further down use the same two words in opposite order,
 // and both differ from activity_fine_recommend. Word order changes the class name, so each keeps
 // its own case.
 binding = ActivityFineRecommendBinding.bind(view, component); break;
}
case R.layout.activity_first_submit: {
 binding = ActivityFirstSubmitBinding.bind(view, component); break;
}
case R.layout.activity_guessing_competition: {
 binding = ActivityGuessingCompetitionBinding.bind(view, component); break;
}
case R.layout.activity_home: {
 // activity_home is a prefix of activity_home_fragment and so is listed first. The two land in
 // different classes even though one name contains the other.
 binding = ActivityHomeBinding.bind(view, component); break;
}
case R.layout.activity_home_fragment: {
 // The name contains fragment but begins with activity_, so the class is
 // ActivityHomeFragmentBinding and not a Fragment class. The prefix decides only the first word of
 // the class name.
 binding = ActivityHomeFragmentBinding.bind(view, component); break;
}
case R.layout.activity_identify_authentication: {
 binding = ActivityIdentifyAuthenticationBinding.bind(view, component); break;
}
case R.layout.activity_image_preview: {
 // ActivityImagePreviewBinding is the class for activity_image_preview. item_image_preview further
 // down has its own ItemImagePreviewBinding, and the two cannot share a case.
 binding = ActivityImagePreviewBinding.bind(view, component); break;
}
case R.layout.activity_inside_webview: {
 // Eight layouts have webview in the name: album, inside, selected and five activity_webview
 // forms. Only the exact id activity_inside_webview selects this class.
 binding = ActivityInsideWebviewBinding.bind(view, component); break;
}
case R.layout.activity_interaction: {
 // activity_interaction and activity_radio_interaction are distinct ids. So are item_interaction,
 // item_radio_interaction, fragment_tab_radio_interaction and popup_interaction.
 binding = ActivityInteractionBinding.bind(view, component); break;
}
case R.layout.activity_is_live_anchor_dialog: {
 // The is_ segment adds Is to the class name. This case gives ActivityIsLiveAnchorDialogBinding,
 // while activity_live_anchor_dialog further down gives ActivityLiveAnchorDialogBinding.
 binding = ActivityIsLiveAnchorDialogBinding.bind(view, component); break;
}
case R.layout.activity_launch: {
 // activity_launch is a prefix of activity_launch_live and so sorts first. Each maps to a
 // different class.
 binding = ActivityLaunchBinding.bind(view, component); break;
}
case R.layout.activity_launch_live: {
 binding = ActivityLaunchLiveBinding.bind(view, component); break;
}
case R.layout.activity_lian_maing: {
 // lian_maing is kept exactly as spelled, which gives ActivityLianMaingBinding.
 // layout_lianmai_items_list further down joins lianmai into one segment, so its class has Lianmai
 // as a single word.
 binding = ActivityLianMaingBinding.bind(view, component); break;
}
case R.layout.activity_live_anchor_dialog: {
 binding = ActivityLiveAnchorDialogBinding.bind(view, component); break;
}
case R.layout.activity_live_anchor_list: {
 // activity_live_anchor_list is separate from fragment_anchor_list and layout_anchor_list_items,
 // despite the shared anchor and list words.
 binding = ActivityLiveAnchorListBinding.bind(view, component); break;
}
case R.layout.activity_live_details: {
 binding = ActivityLiveDetailsBinding.bind(view, component); break;
}
case R.layout.activity_live_end: {
 // activity_live_end and dialog_live_end are separate ids despite sharing live_end. An id for the
 // dialog layout lands in DialogLiveEndBinding, not here.
 binding = ActivityLiveEndBinding.bind(view, component); break;
}
// activity_live_gift_list and activity_live_gift_list2 are two separate layouts. Each case binds
// its own layout's class.
case R.layout.activity_live_gift_list: {
 binding = ActivityLiveGiftListBinding.bind(view, component); break;
}
case R.layout.activity_live_gift_list2: {
 binding = ActivityLiveGiftList2Binding.bind(view, component); break;
}
case R.layout.activity_live_make_album: {
 // The third segment sets the order of the live_ cases. make, music and select put
 // activity_live_make_album and activity_live_select_album two cases apart.
 binding = ActivityLiveMakeAlbumBinding.bind(view, component); break;
}
case R.layout.activity_live_music_list: {
 // item_live_music_list is the item_ file. This case matches only activity_live_music_list, so
 // each id keeps its own class.
 binding = ActivityLiveMusicListBinding.bind(view, component); break;
}
case R.layout.activity_live_select_album: {
 binding = ActivityLiveSelectAlbumBinding.bind(view, component); break;
}
case R.layout.activity_live_trailer: {
 binding = ActivityLiveTrailerBinding.bind(view, component); break;
}
case R.layout.activity_live_user_dialog: {
 binding = ActivityLiveUserDialogBinding.bind(view, component); break;
}
case R.layout.activity_location_radio: {
 // activity_location_radio is one of many radio layouts. The name rule turns it into
 // ActivityLocationRadioBinding with no extra word added.
 binding = ActivityLocationRadioBinding.bind(view, component); break;
}
case R.layout.activity_lock_screen: {
 binding = ActivityLockScreenBinding.bind(view, component); break;
}
case R.layout.activity_login: {
 // The login cases follow prefix order: login, login_new, login_wx_binding, login_xm_binding.
 binding = ActivityLoginBinding.bind(view, component); break;
}
case R.layout.activity_login_new: {
 // new becomes New as an ordinary word. activity_login_new is its own layout and does not select a
 // variant of ActivityLoginBinding.
 binding = ActivityLoginNewBinding.bind(view, component); break;
}
// This layout name already ends in binding, so the class name ends in BindingBinding.
// activity_login_wx_binding becomes ActivityLoginWxBinding plus Binding, which is
// ActivityLoginWxBindingBinding. The same holds for the xm case just below. Trimming the doubled
// suffix would point at a class the name rule does not produce.
case R.layout.activity_login_wx_binding: {
 binding = ActivityLoginWxBindingBinding.bind(view, component); break;
}
case R.layout.activity_login_xm_binding: {
 // The wx case sits above this one because w sorts before x. The two ids are not interchangeable.
 binding = ActivityLoginXmBindingBinding.bind(view, component); break;
}
case R.layout.activity_more: {
 binding = ActivityMoreBinding.bind(view, component); break;
}
case R.layout.activity_music_detail: {
 binding = ActivityMusicDetailBinding.bind(view, component); break;
}
// activity_music_detail_9 becomes ActivityMusicDetail9Binding, with the underscore before the
// digit removed. It is a different layout from activity_music_detail. The two entries are not
// interchangeable, even though their names differ only by the suffix.
case R.layout.activity_music_detail_9: {
 binding = ActivityMusicDetail9Binding.bind(view, component); break;
}
case R.layout.activity_music_list: {
 // item_music_list is a separate id that maps to ItemMusicListBinding. This case matches only
 // activity_music_list.
 binding = ActivityMusicListBinding.bind(view, component); break;
}
case R.layout.activity_music_list_layout: {
 // The trailing layout word stays in the class name, giving ActivityMusicListLayoutBinding. The
 // rule strips nothing, even a word that repeats the resource type.
 binding = ActivityMusicListLayoutBinding.bind(view, component); break;
}
case R.layout.activity_mute_list: {
 // activity_mute_list and item_mute_list differ only in prefix. Neither id can select the other's
 // class.
 binding = ActivityMuteListBinding.bind(view, component); break;
}
case R.layout.activity_my_download: {
 binding = ActivityMyDownloadBinding.bind(view, component); break;
}
case R.layout.activity_my_favorite: {
 // activity_my_download and activity_my_favorite open the my_ group. fragment_tab_my and
 // fragment_message_my put my in other positions and so give other classes.
 binding = ActivityMyFavoriteBinding.bind(view, component); break;
}
case R.layout.activity_open_area_radio: {
 binding = ActivityOpenAreaRadioBinding.bind(view, component); break;
}
case R.layout.activity_picture: {
 // activity_picture and linear_main_home_picture share only the final word. The latter's class
 // starts with Linear.
 binding = ActivityPictureBinding.bind(view, component); break;
}
case R.layout.activity_player: {
 // activity_player sorts before the five activity_player_detail forms because it is their prefix.
 // After the bare detail form come aod, new, radio_live and voice.
 binding = ActivityPlayerBinding.bind(view, component); break;
}
case R.layout.activity_player_detail: {
 // The bare activity_player_detail must stay separate from its suffixed forms. An id for
 // activity_player_detail_new, for example, selects ActivityPlayerDetailNewBinding two cases down.
 binding = ActivityPlayerDetailBinding.bind(view, component); break;
}
case R.layout.activity_player_detail_aod: {
 binding = ActivityPlayerDetailAodBinding.bind(view, component); break;
}
case R.layout.activity_player_detail_new: {
 binding = ActivityPlayerDetailNewBinding.bind(view, component); break;
}
case R.layout.activity_player_detail_radio_live: {
 // radio_live is two segments, which gives RadioLive in ActivityPlayerDetailRadioLiveBinding.
 // Every underscore starts a new capitalised word.
 binding = ActivityPlayerDetailRadioLiveBinding.bind(view, component); break;
}
case R.layout.activity_player_detail_voice: {
 binding = ActivityPlayerDetailVoiceBinding.bind(view, component); break;
}
case R.layout.activity_point_exchange: {
 // activity_point_exchange, fragment_point_exchange and item_point_exchange_list each have their
 // own class. The prefix alone tells the first two apart.
 binding = ActivityPointExchangeBinding.bind(view, component); break;
}
case R.layout.activity_point_prize_info: {
 binding = ActivityPointPrizeInfoBinding.bind(view, component); break;
}
case R.layout.activity_popup_trailer: {
 // popup is an inner word here, so the class starts with Activity. popup_category and
 // popup_interaction begin with popup, so their class names begin with Popup.
 binding = ActivityPopupTrailerBinding.bind(view, component); break;
}
case R.layout.activity_program_download: {
 // activity_program_download and item_program_download share three of their words. Their class
 // names differ only in the first word, Activity or Item.
 binding = ActivityProgramDownloadBinding.bind(view, component); break;
}
case R.layout.activity_program_list: {
 binding = ActivityProgramListBinding.bind(view, component); break;
}
case R.layout.activity_province_city_radio: {
 // activity_province_city_radio and activity_provinces_cities are distinct ids. province_city
 // gives ProvinceCity, while provinces_cities gives ProvincesCities.
 binding = ActivityProvinceCityRadioBinding.bind(view, component); break;
}
case R.layout.activity_provinces_cities: {
 binding = ActivityProvincesCitiesBinding.bind(view, component); break;
}
case R.layout.activity_radio_audio_streaming: {
 binding = ActivityRadioAudioStreamingBinding.bind(view, component); break;
}
case R.layout.activity_radio_by_type: {
 // by is capitalised like any other segment, which gives ActivityRadioByTypeBinding here and
 // ItemRadioByTypeListBinding for the item_ layout.
 binding = ActivityRadioByTypeBinding.bind(view, component); break;
}
case R.layout.activity_radio_category: {
 binding = ActivityRadioCategoryBinding.bind(view, component); break;
}
case R.layout.activity_radio_interaction: {
 binding = ActivityRadioInteractionBinding.bind(view, component); break;
}
case R.layout.activity_radio_label: {
 binding = ActivityRadioLabelBinding.bind(view, component); break;
}
case R.layout.activity_radio_nationwide: {
 // item_radio_nationwide_list is a separate item_ id. Here the id is activity_radio_nationwide,
 // which maps to ActivityRadioNationwideBinding.
 binding = ActivityRadioNationwideBinding.bind(view, component); break;
}
case R.layout.activity_radio_programlist: {
 // programlist is one segment, so the class shows Programlist, not ProgramList.
 binding = ActivityRadioProgramlistBinding.bind(view, component); break;
}
case R.layout.activity_recent_listening: {
 binding = ActivityRecentListeningBinding.bind(view, component); break;
}
case R.layout.activity_red_packet_rules: {
 binding = ActivityRedPacketRulesBinding.bind(view, component); break;
}
// activity_redpacket and activity_redpacket1 are separate layouts with separate binding classes.
// activity_red_packet_rules, written with an underscore inside red_packet, is a third, unrelated
// name. Its class is split as RedPacket rather than Redpacket.
case R.layout.activity_redpacket: {
 binding = ActivityRedpacketBinding.bind(view, component); break;
}
case R.layout.activity_redpacket1: {
 // The digit is appended directly, giving ActivityRedpacket1Binding. activity_redpacket1 sorts
 // before activity_redpacket_share because the character 1 comes before the underscore.
 binding = ActivityRedpacket1Binding.bind(view, component); break;
}
case R.layout.activity_redpacket_share: {
 binding = ActivityRedpacketShareBinding.bind(view, component); break;
}
case R.layout.activity_register_new: {
 binding = ActivityRegisterNewBinding.bind(view, component); break;
}
case R.layout.activity_reply_comment: {
 // activity_reply_comment and item_topic_comment both end in comment but are otherwise unrelated
 // ids with their own classes.
 binding = ActivityReplyCommentBinding.bind(view, component); break;
}
case R.layout.activity_report_live_dialog: {
 // activity_report_live_dialog and item_report_type share report, yet each id selects only its own
 // class.
 binding = ActivityReportLiveDialogBinding.bind(view, component); break;
}
case R.layout.activity_search: {
 // activity_search comes before its extension activity_search_details. The other search layouts
 // further down, such as search_album, item_search_album and fragment_tab_searchprogram, are all
 // separate ids.
 binding = ActivitySearchBinding.bind(view, component); break;
}
case R.layout.activity_search_details: {
 binding = ActivitySearchDetailsBinding.bind(view, component); break;
}
case R.layout.activity_selected_webview: {
 binding = ActivitySelectedWebviewBinding.bind(view, component); break;
}
// The uesrname spelling comes from the layout file name. The class name repeats it exactly, and so
// does the xiaomiuesrname case just below. Changing only one side leaves a reference to a name
// that no longer exists.
case R.layout.activity_set_uesrname: {
 binding = ActivitySetUesrnameBinding.bind(view, component); break;
}
case R.layout.activity_set_xiaomiuesrname: {
 binding = ActivitySetXiaomiuesrnameBinding.bind(view, component); break;
}
case R.layout.activity_setting: {
 // activity_setting sorts after both set_ layouts because, after set, the underscore comes before
 // t.
 binding = ActivitySettingBinding.bind(view, component); break;
}
case R.layout.activity_shake: {
 binding = ActivityShakeBinding.bind(view, component); break;
}
case R.layout.activity_shake_dialog: {
 // activity_shake_dialog and item_shake_dialog differ only in prefix. They give
 // ActivityShakeDialogBinding and ItemShakeDialogBinding.
 binding = ActivityShakeDialogBinding.bind(view, component); break;
}
case R.layout.activity_shopping_center: {
 binding = ActivityShoppingCenterBinding.bind(view, component); break;
}
case R.layout.activity_shoppingmall: {
 // activity_shopping_center has two segments, ShoppingCenter, while activity_shoppingmall has one,
 // Shoppingmall. The underscore alone decides where a capital appears.
 binding = ActivityShoppingmallBinding.bind(view, component); break;
}
case R.layout.activity_shout_dialog: {
 binding = ActivityShoutDialogBinding.bind(view, component); break;
}
case R.layout.activity_shout_red: {
 // activity_shout_red and item_shoutred_radio_list spell the same letters with and without an
 // underscore. That yields ShoutRed in one class name and Shoutred in the other.
 binding = ActivityShoutRedBinding.bind(view, component); break;
}
case R.layout.activity_sign_up: {
 binding = ActivitySignUpBinding.bind(view, component); break;
}
case R.layout.activity_signinsuccessful_dialog: {
 // activity_sign_up sorts first because, after sign, the underscore comes before i.
 // signinsuccessful has no inner underscores, so the class carries Signinsuccessful as one word.
 binding = ActivitySigninsuccessfulDialogBinding.bind(view, component); break;
}
case R.layout.activity_song_detail_list: {
 binding = ActivitySongDetailListBinding.bind(view, component); break;
}
case R.layout.activity_sound_list: {
 // activity_sound_list, item_sound_list and search_sound are three layouts. A sound id with a
 // different prefix selects a different class.
 binding = ActivitySoundListBinding.bind(view, component); break;
}
case R.layout.activity_system_msg: {
 binding = ActivitySystemMsgBinding.bind(view, component); break;
}
case R.layout.activity_system_msg_list: {
 // activity_system_msg, activity_system_msg_list and activity_systemnotice sort in that order
 // because the underscore after system comes before n. system_fragment and layout_items_system_msg
 // are further ids.
 binding = ActivitySystemMsgListBinding.bind(view, component); break;
}
case R.layout.activity_systemnotice: {
 binding = ActivitySystemnoticeBinding.bind(view, component); break;
}
case R.layout.activity_timedshutdown: {
 // timedshutdown is one segment, so ActivityTimedshutdownBinding has a single capital T inside
 // that word.
 binding = ActivityTimedshutdownBinding.bind(view, component); break;
}
case R.layout.activity_topic: {
 // activity_topic shares a word with item_topic_comment and pop_topic_send, but each has its own
 // case and class.
 binding = ActivityTopicBinding.bind(view, component); break;
}
case R.layout.activity_update_dialog: {
 binding = ActivityUpdateDialogBinding.bind(view, component); break;
}
case R.layout.activity_wallet: {
 binding = ActivityWalletBinding.bind(view, component); break;
}
case R.layout.activity_webview: {
 // activity_webview is a prefix of the four names after it and so comes first. Each of those four
 // picks its own class.
 binding = ActivityWebviewBinding.bind(view, component); break;
}
case R.layout.activity_webview_buy_car: {
 binding = ActivityWebviewBuyCarBinding.bind(view, component); break;
}
case R.layout.activity_webview_player: {
 // player also appears in item_player_bar, layout_player_bar and player_title_bar, but only the
 // exact id activity_webview_player lands here.
 binding = ActivityWebviewPlayerBinding.bind(view, component); break;
}
case R.layout.activity_webview_tick: {
 binding = ActivityWebviewTickBinding.bind(view, component); break;
}
case R.layout.activity_webview_unitary_indiana: {
 // unitary_indiana is two segments, giving UnitaryIndiana. This is the last activity_ case, and
 // the dialog_ group follows because d sorts after a.
 binding = ActivityWebviewUnitaryIndianaBinding.bind(view, component); break;
}
// Dialog layouts follow the same rule as activities: the dialog_ prefix becomes Dialog in the
// class name.
case R.layout.dialog_albumdelete: {
 binding = DialogAlbumdeleteBinding.bind(view, component); break;
}
case R.layout.dialog_albumdelete2: {
 // dialog_albumdelete2 follows directly after its prefix dialog_albumdelete. ui_album_delete_item
 // near the end is a separate layout with underscores between the words.
 binding = DialogAlbumdelete2Binding.bind(view, component); break;
}
case R.layout.dialog_flow: {
 binding = DialogFlowBinding.bind(view, component); break;
}
case R.layout.dialog_info: {
 binding = DialogInfoBinding.bind(view, component); break;
}
case R.layout.dialog_live_end: {
 // dialog_live_end is the last dialog_ entry. It is a different file from activity_live_end,
 // though their class names differ only in the first word.
 binding = DialogLiveEndBinding.bind(view, component); break;
}
// Fragment layouts. Each fragment_ name maps to a Fragment…Binding class built from the same
// words.
case R.layout.fragment_add_music: {
 // fragment_add_music, activity_add_music, layout_add_music_no and layout_items_add_music are four
 // separate ids that share add_music.
 binding = FragmentAddMusicBinding.bind(view, component); break;
}
case R.layout.fragment_album: {
 // fragment_album and fragment_tab_album are different layouts. The tab word yields
 // FragmentTabAlbumBinding further down.
 binding = FragmentAlbumBinding.bind(view, component); break;
}
case R.layout.fragment_album_introduction: {
 binding = FragmentAlbumIntroductionBinding.bind(view, component); break;
}
case R.layout.fragment_anchor_already_connect_tab: {
 // All five segments are kept, giving FragmentAnchorAlreadyConnectTabBinding. Long names are never
 // shortened by the rule.
 binding = FragmentAnchorAlreadyConnectTabBinding.bind(view, component); break;
}
case R.layout.fragment_anchor_list: {
 binding = FragmentAnchorListBinding.bind(view, component); break;
}
case R.layout.fragment_anchor_news_tab: {
 binding = FragmentAnchorNewsTabBinding.bind(view, component); break;
}
case R.layout.fragment_anchor_tab: {
 // fragment_anchor_tab sorts after fragment_anchor_news_tab because n comes before t.
 binding = FragmentAnchorTabBinding.bind(view, component); break;
}
case R.layout.fragment_category: {
 binding = FragmentCategoryBinding.bind(view, component); break;
}
case R.layout.fragment_ernie: {
 binding = FragmentErnieBinding.bind(view, component); break;
}
case R.layout.fragment_event_prize: {
 binding = FragmentEventPrizeBinding.bind(view, component); break;
}
case R.layout.fragment_event_prize_info: {
 // fragment_event_prize is a prefix of this name and so comes first. activity_point_prize_info is
 // a third, unrelated prize_info layout.
 binding = FragmentEventPrizeInfoBinding.bind(view, component); break;
}
case R.layout.fragment_gift_list_items: {
 // The name ends in items but starts with fragment_, so the class starts with Fragment.
 // activity_live_gift_list and item_gift_event_list are separate ids that share gift.
 binding = FragmentGiftListItemsBinding.bind(view, component); break;
}
case R.layout.fragment_interactive: {
 // fragment_interactive and layout_interactive_no share interactive. The no suffix and the layout
 // prefix give the separate LayoutInteractiveNoBinding.
 binding = FragmentInteractiveBinding.bind(view, component); break;
}
case R.layout.fragment_layout_live_sublist: {
 // layout is the second word here, so the class is FragmentLayoutLiveSublistBinding and the case
 // sorts with the fragment_ names, not the layout_ ones.
 binding = FragmentLayoutLiveSublistBinding.bind(view, component); break;
}
case R.layout.fragment_live_city_tab: {
 binding = FragmentLiveCityTabBinding.bind(view, component); break;
}
case R.layout.fragment_live_newest_tab: {
 binding = FragmentLiveNewestTabBinding.bind(view, component); break;
}
case R.layout.fragment_live_recommend_tab: {
 binding = FragmentLiveRecommendTabBinding.bind(view, component); break;
}
case R.layout.fragment_live_tab: {
 // The four live tab fragments run city, newest, recommend, then fragment_live_tab, because c, n
 // and r all sort before t.
 binding = FragmentLiveTabBinding.bind(view, component); break;
}
case R.layout.fragment_message_my: {
 // fragment_message_my ends with my, while fragment_tab_my puts my after tab. The two ids give
 // different classes.
 binding = FragmentMessageMyBinding.bind(view, component); break;
}
case R.layout.fragment_new_table_pick: {
 // table and pick are separate segments here. fragment_new_table_pick is unrelated to
 // fragment_tab_picked.
 binding = FragmentNewTablePickBinding.bind(view, component); break;
}
case R.layout.fragment_over_program: {
 // fragment_over_program and item_over_program differ only by prefix.
 binding = FragmentOverProgramBinding.bind(view, component); break;
}
case R.layout.fragment_point_exchange: {
 binding = FragmentPointExchangeBinding.bind(view, component); break;
}
case R.layout.fragment_song: {
 binding = FragmentSongBinding.bind(view, component); break;
}
case R.layout.fragment_tab_album: {
 // This opens the fragment_tab_ group. The cases from here to fragment_tab_yesterday all share
 // that prefix and are ordered by the segment after tab.
 binding = FragmentTabAlbumBinding.bind(view, component); break;
}
case R.layout.fragment_tab_category: {
 binding = FragmentTabCategoryBinding.bind(view, component); break;
}
case R.layout.fragment_tab_category_one: {
 // one becomes One as an ordinary word, here and in item_category_one. It is a word in the name,
 // not a number.
 binding = FragmentTabCategoryOneBinding.bind(view, component); break;
}
case R.layout.fragment_tab_discovery: {
 binding = FragmentTabDiscoveryBinding.bind(view, component); break;
}
case R.layout.fragment_tab_download: {
 // fragment_tab_download, item_rv_tab_download and activity_my_download are three separate ids.
 binding = FragmentTabDownloadBinding.bind(view, component); break;
}
case R.layout.fragment_tab_favorite_music: {
 binding = FragmentTabFavoriteMusicBinding.bind(view, component); break;
}
case R.layout.fragment_tab_favorite_program: {
 binding = FragmentTabFavoriteProgramBinding.bind(view, component); break;
}
case R.layout.fragment_tab_favorite_radio: {
 binding = FragmentTabFavoriteRadioBinding.bind(view, component); break;
}
case R.layout.fragment_tab_favorite_voice: {
 // The four favorite tabs, music, program, radio and voice, each map to their own class.
 // item_favorite_music_list, item_favorite_radio_list and item_favorite_voice_list are separate
 // item_ ids.
 binding = FragmentTabFavoriteVoiceBinding.bind(view, component); break;
}
case R.layout.fragment_tab_hotanchor: {
 // hotanchor is one segment, giving FragmentTabHotanchorBinding. layout_search_hotanchor uses the
 // same segment with another prefix.
 binding = FragmentTabHotanchorBinding.bind(view, component); break;
}
case R.layout.fragment_tab_live_topic: {
 binding = FragmentTabLiveTopicBinding.bind(view, component); break;
}
case R.layout.fragment_tab_mine: {
 binding = FragmentTabMineBinding.bind(view, component); break;
}
case R.layout.fragment_tab_my: {
 // fragment_tab_mine sorts before fragment_tab_my because i comes before y.
 binding = FragmentTabMyBinding.bind(view, component); break;
}
case R.layout.fragment_tab_picked: {
 // fragment_tab_picked and item_picked_live share picked. item_pickd_aod has no e, so its class is
 // ItemPickdAodBinding.
 binding = FragmentTabPickedBinding.bind(view, component); break;
}
case R.layout.fragment_tab_program: {
 binding = FragmentTabProgramBinding.bind(view, component); break;
}
// fragment_tab_programdetails and fragment_tab_programdetails2 are separate layouts.
// Programdetails stays one word in the class name because the file name has no underscore there.
case R.layout.fragment_tab_programdetails: {
 binding = FragmentTabProgramdetailsBinding.bind(view, component); break;
}
case R.layout.fragment_tab_programdetails2: {
 binding = FragmentTabProgramdetails2Binding.bind(view, component); break;
}
case R.layout.fragment_tab_radio: {
 binding = FragmentTabRadioBinding.bind(view, component); break;
}
case R.layout.fragment_tab_radio_interaction: {
 // fragment_tab_radio precedes this case as its prefix, and each binds its own class.
 binding = FragmentTabRadioInteractionBinding.bind(view, component); break;
}
case R.layout.fragment_tab_recent_radio: {
 binding = FragmentTabRecentRadioBinding.bind(view, component); break;
}
case R.layout.fragment_tab_recent_voice: {
 // fragment_tab_recent_voice and fragment_tab_voice are separate ids. The recent segment adds
 // Recent to the class name.
 binding = FragmentTabRecentVoiceBinding.bind(view, component); break;
}
case R.layout.fragment_tab_searchanchor: {
 binding = FragmentTabSearchanchorBinding.bind(view, component); break;
}
case R.layout.fragment_tab_searchprogram: {
 binding = FragmentTabSearchprogramBinding.bind(view, component); break;
}
case R.layout.fragment_tab_searchradio: {
 // searchanchor, searchprogram and searchradio are single segments. The classes therefore have no
 // capital inside the joined word, as in FragmentTabSearchradioBinding.
 binding = FragmentTabSearchradioBinding.bind(view, component); break;
}
case R.layout.fragment_tab_today: {
 binding = FragmentTabTodayBinding.bind(view, component); break;
}
case R.layout.fragment_tab_tomorrow: {
 binding = FragmentTabTomorrowBinding.bind(view, component); break;
}
case R.layout.fragment_tab_voice: {
 binding = FragmentTabVoiceBinding.bind(view, component); break;
}
case R.layout.fragment_tab_whole: {
 binding = FragmentTabWholeBinding.bind(view, component); break;
}
case R.layout.fragment_tab_yesterday: {
 // The day tabs are not adjacent: voice and whole sort between tomorrow and yesterday. Each day
 // also has its own item_ layout with a separate class.
 binding = FragmentTabYesterdayBinding.bind(view, component); break;
}
// Item layouts, which are bound one row at a time. This method gives a new binding for each view
// it is handed. It does not cache or reuse bindings between calls.
case R.layout.item_album_details: {
 // item_album_details is an item_ id separate from activity_album_details. The two spell details
 // the same, so only the prefix decides the class.
 binding = ItemAlbumDetailsBinding.bind(view, component); break;
}
case R.layout.item_album_list: {
 binding = ItemAlbumListBinding.bind(view, component); break;
}
case R.layout.item_album_num: {
 // num becomes Num like any segment, here and in item_classify_num.
 binding = ItemAlbumNumBinding.bind(view, component); break;
}
case R.layout.item_album_program: {
 binding = ItemAlbumProgramBinding.bind(view, component); break;
}
case R.layout.item_alg_radio_live_recommend: {
 // alg is kept as written, giving ItemAlgRadioLiveRecommendBinding. item_live_radio_recommend has
 // similar words in another order and a different class.
 binding = ItemAlgRadioLiveRecommendBinding.bind(view, component); break;
}
case R.layout.item_all_leave_message: {
 binding = ItemAllLeaveMessageBinding.bind(view, component); break;
}
case R.layout.item_all_leave_message_new: {
 binding = ItemAllLeaveMessageNewBinding.bind(view, component); break;
}
case R.layout.item_all_leave_message_voice: {
 // item_all_leave_message, its _new form and its _voice form are three ids. The prefix sorts
 // first, then new before voice.
 binding = ItemAllLeaveMessageVoiceBinding.bind(view, component); break;
}
case R.layout.item_anchor_album_list: {
 binding = ItemAnchorAlbumListBinding.bind(view, component); break;
}
case R.layout.item_anchor_details: {
 binding = ItemAnchorDetailsBinding.bind(view, component); break;
}
case R.layout.item_anchor_recommend: {
 binding = ItemAnchorRecommendBinding.bind(view, component); break;
}
case R.layout.item_anchor_relevant: {
 // item_anchor_recommend sorts before item_anchor_relevant because, after re, c comes before l.
 binding = ItemAnchorRelevantBinding.bind(view, component); break;
}
case R.layout.item_banner: {
 binding = ItemBannerBinding.bind(view, component); break;
}
case R.layout.item_call_list: {
 binding = ItemCallListBinding.bind(view, component); break;
}
case R.layout.item_category_label: {
 binding = ItemCategoryLabelBinding.bind(view, component); break;
}
case R.layout.item_category_list: {
 binding = ItemCategoryListBinding.bind(view, component); break;
}
case R.layout.item_category_one: {
 binding = ItemCategoryOneBinding.bind(view, component); break;
}
case R.layout.item_category_sub: {
 // The four item_category_ cases run label, list, one, sub. The item_classify_ cases that follow
 // have a different second word and their own classes.
 binding = ItemCategorySubBinding.bind(view, component); break;
}
case R.layout.item_classify_list: {
 binding = ItemClassifyListBinding.bind(view, component); break;
}
case R.layout.item_classify_num: {
 binding = ItemClassifyNumBinding.bind(view, component); break;
}
case R.layout.item_classify_sub: {
 binding = ItemClassifySubBinding.bind(view, component); break;
}
case R.layout.item_current_program_guides_nostart_list: {
 binding = ItemCurrentProgramGuidesNostartListBinding.bind(view, component); break;
}
case R.layout.item_current_program_guides_onlive_list: {
 // nostart and onlive are single segments, so the classes carry Nostart and Onlive. over_list
 // splits into Over and List.
 binding = ItemCurrentProgramGuidesOnliveListBinding.bind(view, component); break;
}
case R.layout.item_current_program_guides_over_list: {
 binding = ItemCurrentProgramGuidesOverListBinding.bind(view, component); break;
}
case R.layout.item_delete_alter: {
 // This is the first of three item_delete_ cases. None of them shares an id with an
 // activity_delete_ layout.
 binding = ItemDeleteAlterBinding.bind(view, component); break;
}
case R.layout.item_delete_download: {
 binding = ItemDeleteDownloadBinding.bind(view, component); break;
}
case R.layout.item_delete_radio: {
 binding = ItemDeleteRadioBinding.bind(view, component); break;
}
case R.layout.item_discovery_list: {
 binding = ItemDiscoveryListBinding.bind(view, component); break;
}
case R.layout.item_download_list: {
 // download appears in item_download_list, item_delete_download and item_program_download at
 // different positions. Each gives a different class name.
 binding = ItemDownloadListBinding.bind(view, component); break;
}
case R.layout.item_favorite_music_list: {
 binding = ItemFavoriteMusicListBinding.bind(view, component); break;
}
case R.layout.item_favorite_radio_list: {
 binding = ItemFavoriteRadioListBinding.bind(view, component); break;
}
case R.layout.item_favorite_voice_list: {
 binding = ItemFavoriteVoiceListBinding.bind(view, component); break;
}
case R.layout.item_fine_program: {
 binding = ItemFineProgramBinding.bind(view, component); break;
}
case R.layout.item_fragment_download_have_downloaded: {
 // The name starts with item, so fragment is only an inner word. The class is
 // ItemFragmentDownloadHaveDownloadedBinding, and the case sorts among the item_f names.
 binding = ItemFragmentDownloadHaveDownloadedBinding.bind(view, component); break;
}
case R.layout.item_fragment_tab_subscribe_program: {
 // fragment is again an inner word, so this case stays in the item_ group with an Item class.
 binding = ItemFragmentTabSubscribeProgramBinding.bind(view, component); break;
}
case R.layout.item_gift_event_list: {
 binding = ItemGiftEventListBinding.bind(view, component); break;
}
case R.layout.item_hot_program: {
 binding = ItemHotProgramBinding.bind(view, component); break;
}
case R.layout.item_image_preview: {
 binding = ItemImagePreviewBinding.bind(view, component); break;
}
// item_interaction, item_interaction1 and item_interaction_label are three distinct layouts. The
// digit joins onto Interaction1 while the underscored word becomes its own word, Label.
case R.layout.item_interaction: {
 binding = ItemInteractionBinding.bind(view, component); break;
}
case R.layout.item_interaction1: {
 binding = ItemInteraction1Binding.bind(view, component); break;
}
case R.layout.item_interaction_label: {
 binding = ItemInteractionLabelBinding.bind(view, component); break;
}
case R.layout.item_live_music_list: {
 binding = ItemLiveMusicListBinding.bind(view, component); break;
}
case R.layout.item_live_radio_recommend: {
 binding = ItemLiveRadioRecommendBinding.bind(view, component); break;
}
case R.layout.item_live_recommend: {
 // item_live_radio_recommend sorts before item_live_recommend because, after live_r, a comes
 // before e.
 binding = ItemLiveRecommendBinding.bind(view, component); break;
}
case R.layout.item_media: {
 binding = ItemMediaBinding.bind(view, component); break;
}
case R.layout.item_music_album: {
 binding = ItemMusicAlbumBinding.bind(view, component); break;
}
case R.layout.item_music_history: {
 binding = ItemMusicHistoryBinding.bind(view, component); break;
}
case R.layout.item_music_history_new: {
 // item_music_history is the prefix of this name and so precedes it. Each keeps its own class.
 binding = ItemMusicHistoryNewBinding.bind(view, component); break;
}
case R.layout.item_music_list: {
 binding = ItemMusicListBinding.bind(view, component); break;
}
case R.layout.item_music_month: {
 binding = ItemMusicMonthBinding.bind(view, component); break;
}
case R.layout.item_music_radio: {
 // This is the last item_music_ case. The group runs album, history, history_new, list, month,
 // radio by the third segment.
 binding = ItemMusicRadioBinding.bind(view, component); break;
}
case R.layout.item_mute_list: {
 binding = ItemMuteListBinding.bind(view, component); break;
}
case R.layout.item_over_program: {
 binding = ItemOverProgramBinding.bind(view, component); break;
}
case R.layout.item_pickd_aod: {
 binding = ItemPickdAodBinding.bind(view, component); break;
}
case R.layout.item_picked_live: {
 binding = ItemPickedLiveBinding.bind(view, component); break;
}
case R.layout.item_player_bar: {
 // item_player_bar and layout_player_bar share their last two words. Item or Layout is the only
 // difference between their classes.
 binding = ItemPlayerBarBinding.bind(view, component); break;
}
case R.layout.item_point_exchange_list: {
 binding = ItemPointExchangeListBinding.bind(view, component); break;
}
case R.layout.item_program_download: {
 binding = ItemProgramDownloadBinding.bind(view, component); break;
}
case R.layout.item_program_download_album: {
 // item_program_download_album follows right after its prefix, item_program_download.
 binding = ItemProgramDownloadAlbumBinding.bind(view, component); break;
}
case R.layout.item_program_fine: {
 binding = ItemProgramFineBinding.bind(view, component); break;
}
case R.layout.item_program_list: {
 binding = ItemProgramListBinding.bind(view, component); break;
}
case R.layout.item_program_recommend: {
 binding = ItemProgramRecommendBinding.bind(view, component); break;
}
case R.layout.item_quick_entry: {
 binding = ItemQuickEntryBinding.bind(view, component); break;
}
case R.layout.item_radio_by_category_recycler_list: {
 // All six segments are kept, with one capital per segment, in
 // ItemRadioByCategoryRecyclerListBinding.
 binding = ItemRadioByCategoryRecyclerListBinding.bind(view, component); break;
}
case R.layout.item_radio_by_type_list: {
 binding = ItemRadioByTypeListBinding.bind(view, component); break;
}
case R.layout.item_radio_interaction: {
 binding = ItemRadioInteractionBinding.bind(view, component); break;
}
case R.layout.item_radio_listening: {
 // item_radio_listening and item_voice_listening share listening but bind to different classes.
 binding = ItemRadioListeningBinding.bind(view, component); break;
}
case R.layout.item_radio_nationwide_list: {
 binding = ItemRadioNationwideListBinding.bind(view, component); break;
}
case R.layout.item_radio_recommend: {
 binding = ItemRadioRecommendBinding.bind(view, component); break;
}
case R.layout.item_radio_recycler_list: {
 binding = ItemRadioRecyclerListBinding.bind(view, component); break;
}
// A trailing number in a layout name stays in the class name with its underscore dropped.
// item_radio_recycler_list_552 becomes ItemRadioRecyclerList552Binding. It is a separate layout
// from item_radio_recycler_list above, with its own binding class. Each of the two cases has to
// keep its own class.
case R.layout.item_radio_recycler_list_552: {
 binding = ItemRadioRecyclerList552Binding.bind(view, component); break;
}
case R.layout.item_radio_type_list: {
 // The by segment separates the two ids. This case gives ItemRadioTypeListBinding, and the earlier
 // item_radio_by_type_list gives ItemRadioByTypeListBinding.
 binding = ItemRadioTypeListBinding.bind(view, component); break;
}
case R.layout.item_recommend_radio_recycler_list: {
 // recommend is the second word, so this case sorts after every item_radio_ case.
 binding = ItemRecommendRadioRecyclerListBinding.bind(view, component); break;
}
case R.layout.item_remove_favorite_music: {
 binding = ItemRemoveFavoriteMusicBinding.bind(view, component); break;
}
case R.layout.item_remove_favorite_radio: {
 // item_remove_favorite_music and item_remove_favorite_radio are separate from the item_favorite_
 // layouts. remove is part of both their names and their classes.
 binding = ItemRemoveFavoriteRadioBinding.bind(view, component); break;
}
case R.layout.item_report_type: {
 binding = ItemReportTypeBinding.bind(view, component); break;
}
case R.layout.item_rv_download_manage_p_list: {
 // rv and p are kept as segments and only capitalised. item_rv_download_manage_p_list gives
 // ItemRvDownloadManagePListBinding, with the one-letter p becoming P.
 binding = ItemRvDownloadManagePListBinding.bind(view, component); break;
}
case R.layout.item_rv_tab_download: {
 // item_rv_tab_download sorts after item_rv_download_manage_p_list because d comes before t.
 binding = ItemRvTabDownloadBinding.bind(view, component); break;
}
case R.layout.item_search_album: {
 binding = ItemSearchAlbumBinding.bind(view, component); break;
}
case R.layout.item_search_program: {
 binding = ItemSearchProgramBinding.bind(view, component); break;
}
case R.layout.item_search_radio: {
 binding = ItemSearchRadioBinding.bind(view, component); break;
}
case R.layout.item_search_whole: {
 // The four item_search_ cases, album, program, radio and whole, are separate from the search_
 // cases near the end. Those have no item prefix and produce names such as SearchAlbumBinding.
 binding = ItemSearchWholeBinding.bind(view, component); break;
}
case R.layout.item_shake_dialog: {
 binding = ItemShakeDialogBinding.bind(view, component); break;
}
case R.layout.item_shoutred_radio_list: {
 binding = ItemShoutredRadioListBinding.bind(view, component); break;
}
case R.layout.item_sound_list: {
 binding = ItemSoundListBinding.bind(view, component); break;
}
case R.layout.item_today_list: {
 binding = ItemTodayListBinding.bind(view, component); break;
}
case R.layout.item_tomorrow_list: {
 binding = ItemTomorrowListBinding.bind(view, component); break;
}
case R.layout.item_topic_comment: {
 binding = ItemTopicCommentBinding.bind(view, component); break;
}
case R.layout.item_voice_list: {
 binding = ItemVoiceListBinding.bind(view, component); break;
}
case R.layout.item_voice_listening: {
 // item_voice_list is a prefix of item_voice_listening and so precedes it. Their classes are
 // ItemVoiceListBinding and ItemVoiceListeningBinding.
 binding = ItemVoiceListeningBinding.bind(view, component); break;
}
case R.layout.item_yesterday_list: {
 // item_today_list and item_tomorrow_list are adjacent, but item_yesterday_list comes only after
 // the topic and voice cases, following the byte order of the names.
 binding = ItemYesterdayListBinding.bind(view, component); break;
}
// items_voice_tab begins with items, not item, so its class begins with Items. It sorts after all
// the item_ entries because s comes after underscore in the ordering used here.
case R.layout.items_voice_tab: {
 binding = ItemsVoiceTabBinding.bind(view, component); break;
}
// This layout name starts with layou rather than layout. The case label and the class name both
// keep that spelling, because the class name is built from the file name as it stands. Correcting
// one side but not the other would break the pairing or the build.
case R.layout.layou_audio_stream_titlebar: {
 binding = LayouAudioStreamTitlebarBinding.bind(view, component); break;
}
case R.layout.layout_add_music_no: {
 // This is the first layout_ case. It follows layou_audio_stream_titlebar because, after layou,
 // the underscore in that name sorts before t.
 binding = LayoutAddMusicNoBinding.bind(view, component); break;
}
case R.layout.layout_anchor_list_items: {
 // items is the last word here, while the layout_items_ cases below put items second. The word's
 // position changes both the sort order and the class name.
 binding = LayoutAnchorListItemsBinding.bind(view, component); break;
}
case R.layout.layout_choice_default: {
 binding = LayoutChoiceDefaultBinding.bind(view, component); break;
}
case R.layout.layout_empty_view: {
 // layout_empty_view and layout_no_data_view both end in view but are separate layouts with
 // separate classes.
 binding = LayoutEmptyViewBinding.bind(view, component); break;
}
case R.layout.layout_fans_data: {
 binding = LayoutFansDataBinding.bind(view, component); break;
}
case R.layout.layout_interactive_no: {
 binding = LayoutInteractiveNoBinding.bind(view, component); break;
}
case R.layout.layout_items_add_music: {
 binding = LayoutItemsAddMusicBinding.bind(view, component); break;
}
case R.layout.layout_items_anchor_datas: {
 // The layout_items_ group runs add_music, anchor_datas, anchors, anchors_search, fans,
 // system_msg. anchor_datas comes before anchors because the underscore after anchor sorts before
 // s.
 binding = LayoutItemsAnchorDatasBinding.bind(view, component); break;
}
case R.layout.layout_items_anchors: {
 binding = LayoutItemsAnchorsBinding.bind(view, component); break;
}
case R.layout.layout_items_anchors_search: {
 // layout_items_anchors_search follows right after its prefix, layout_items_anchors.
 binding = LayoutItemsAnchorsSearchBinding.bind(view, component); break;
}
case R.layout.layout_items_fans: {
 binding = LayoutItemsFansBinding.bind(view, component); break;
}
case R.layout.layout_items_system_msg: {
 binding = LayoutItemsSystemMsgBinding.bind(view, component); break;
}
case R.layout.layout_lianmai_items_list: {
 binding = LayoutLianmaiItemsListBinding.bind(view, component); break;
}
case R.layout.layout_music_playing: {
 binding = LayoutMusicPlayingBinding.bind(view, component); break;
}
case R.layout.layout_no_data: {
 binding = LayoutNoDataBinding.bind(view, component); break;
}
case R.layout.layout_no_data_default: {
 // The four layout_no_data cases run bare, default, square, view. The bare name is a prefix of the
 // other three and so comes first.
 binding = LayoutNoDataDefaultBinding.bind(view, component); break;
}
case R.layout.layout_no_data_square: {
 binding = LayoutNoDataSquareBinding.bind(view, component); break;
}
case R.layout.layout_no_data_view: {
 binding = LayoutNoDataViewBinding.bind(view, component); break;
}
case R.layout.layout_no_download: {
 binding = LayoutNoDownloadBinding.bind(view, component); break;
}
case R.layout.layout_no_radio: {
 binding = LayoutNoRadioBinding.bind(view, component); break;
}
case R.layout.layout_no_voice: {
 binding = LayoutNoVoiceBinding.bind(view, component); break;
}
case R.layout.layout_noredpackage: {
 // noredpackage has no underscore after no, so the class is LayoutNoredpackageBinding. It sorts
 // after layout_no_voice because the underscore comes before r.
 binding = LayoutNoredpackageBinding.bind(view, component); break;
}
case R.layout.layout_player_bar: {
 binding = LayoutPlayerBarBinding.bind(view, component); break;
}
case R.layout.layout_prompt_no_data: {
 // layout_prompt_no_data ends with the same words as layout_no_data but starts with prompt, so it
 // is a different id with a different class.
 binding = LayoutPromptNoDataBinding.bind(view, component); break;
}
case R.layout.layout_pull_to_load_more: {
 binding = LayoutPullToLoadMoreBinding.bind(view, component); break;
}
case R.layout.layout_radio_recognition: {
 binding = LayoutRadioRecognitionBinding.bind(view, component); break;
}
// recomment is the spelling of the layout file name. The class name repeats it.
case R.layout.layout_recomment_anchor: {
 binding = LayoutRecommentAnchorBinding.bind(view, component); break;
}
case R.layout.layout_room_msgs_item: {
 // msgs is one segment, giving LayoutRoomMsgsItemBinding.
 binding = LayoutRoomMsgsItemBinding.bind(view, component); break;
}
case R.layout.layout_search_content: {
 binding = LayoutSearchContentBinding.bind(view, component); break;
}
case R.layout.layout_search_history: {
 binding = LayoutSearchHistoryBinding.bind(view, component); break;
}
case R.layout.layout_search_hotanchor: {
 binding = LayoutSearchHotanchorBinding.bind(view, component); break;
}
case R.layout.layout_search_no: {
 // The six layout_search_ cases, content, history, hotanchor, no, previous and reminder, each
 // select their own class. layout_search_no shares only words with the layout_no_ cases.
 binding = LayoutSearchNoBinding.bind(view, component); break;
}
case R.layout.layout_search_previous: {
 binding = LayoutSearchPreviousBinding.bind(view, component); break;
}
case R.layout.layout_search_reminder: {
 binding = LayoutSearchReminderBinding.bind(view, component); break;
}
// These layouts do not use the common prefixes, so their class names start with whatever word the
// file name starts with. For example, pop_topic_send becomes PopTopicSendBinding, and
// popup_category becomes PopupCategoryBinding.
case R.layout.linear_main_home_aod: {
 binding = LinearMainHomeAodBinding.bind(view, component); break;
}
case R.layout.linear_main_home_live: {
 // The three linear_main_home_ cases, aod, live and picture, keep Linear as the first word of
 // their class names.
 binding = LinearMainHomeLiveBinding.bind(view, component); break;
}
case R.layout.linear_main_home_picture: {
 binding = LinearMainHomePictureBinding.bind(view, component); break;
}
case R.layout.player_title_bar: {
 // player is the first word, so the class is PlayerTitleBarBinding. The case sorts after the
 // linear_ cases because l comes before p.
 binding = PlayerTitleBarBinding.bind(view, component); break;
}
case R.layout.pop_topic_send: {
 binding = PopTopicSendBinding.bind(view, component); break;
}
case R.layout.popup_category: {
 // pop_topic_send sorts before popup_category because, after pop, the underscore comes before u.
 binding = PopupCategoryBinding.bind(view, component); break;
}
case R.layout.popup_interaction: {
 binding = PopupInteractionBinding.bind(view, component); break;
}
case R.layout.recycle_search_whole: {
 // recycle_search_whole and item_search_whole share search_whole. Recycle becomes the first word
 // of RecycleSearchWholeBinding.
 binding = RecycleSearchWholeBinding.bind(view, component); break;
}
case R.layout.search_album: {
 binding = SearchAlbumBinding.bind(view, component); break;
}
case R.layout.search_program: {
 // search_album, search_program, search_radio and search_sound have no other prefix, so their
 // class names start with Search.
 binding = SearchProgramBinding.bind(view, component); break;
}
case R.layout.search_radio: {
 binding = SearchRadioBinding.bind(view, component); break;
}
case R.layout.search_sound: {
 binding = SearchSoundBinding.bind(view, component); break;
}
case R.layout.system_fragment: {
 // fragment is the last word here, so the class is SystemFragmentBinding and not a Fragment class.
 // Only the first segment supplies the leading word.
 binding = SystemFragmentBinding.bind(view, component); break;
}
// Unknown layout ids fall through to null instead of throwing, so callers must check the result.
// This branch also makes sure binding is assigned on every path. Without it, the return below
// would not compile, because Java would see binding as possibly unassigned.
case R.layout.ui_album_delete_item: {
 // album and delete are separate segments here, unlike dialog_albumdelete, so the class is
 // UiAlbumDeleteItemBinding.
 binding = UiAlbumDeleteItemBinding.bind(view, component); break;
}
case R.layout.ui_familijam_item: {
 // ui_familijam_item is the last listed layout. It sorts after ui_album_delete_item because a
 // comes before f.
 binding = UiFamilijamItemBinding.bind(view, component); break;
}
// Any int that equals no case constant, such as 0 or a negative value, lands here. No bind method
// is called on this path, so view and component go unused.
default: binding = null;
}
// The result is null only when the default branch ran. Every listed layout id assigns the result
// of its bind call.
return binding;
}
/**
 * This overload takes several root views and always returns null, for every layout id, including
 * the ones the single-view method handles. A caller that passes a view array never gets a binding
 * from this class, whatever the layout.
 */
ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { 
// The null here does not depend on the arguments. An empty, null or one-element views array gives
// the same result as a long one.
return null;
}
}
