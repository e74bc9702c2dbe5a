package com.quarero.tinber.eventbus;

/**
 * Event codes are compared as plain ints. A new code must not reuse an existing value, or
 * receivers cannot tell the two events apart.
 */
public interface AnyEventType {

	int LOGIN_SUCCESS = 0x01; // 登录成功
	int LOGOUT = 0x02; // 退出登录
	int COMMENT_NUMBER_CHANGED = 0x03; // 评论数量变化
	int SHAKE_MSG = 0x04; // 摇一摇消息
	int RADIO_DEL_SIZE = 0x05; // 电台删除数量
	int PROGRAM_DEL_SIZE = 0x06; // 节目删除数量
	int SHAKE_DIALOG = 0x07; // 摇一摇弹框
	int PROGRAM_FINISH = 0x08; // 关闭节目单
	int PERSONAL_REQUEST = 0x09; // 请求个人消息
    int HAS_MESSAGE = 0x0a;
    int HAS_CLEAR = 0x0b;//阅读完所有消息
    int SEARCH_CLOSE = 0x0c;//关闭搜索界面
    int SEARCH_DETAIL = 0x0d;//搜索具体结果反馈
    int SEARCH_PART = 0x0e;//搜索部分结果反馈
    int PLAYER__PLAYING = 0x0f;//播放器状态播放加载中
    int SONG__DIF = 0x10;//歌曲准备播放
    int SONG__FAIL = 0x11;//歌曲播放失败
    int TIME_OFF = 0x12;//定时关闭
	int PLAYER_LEAVE = 0x13;//播放器离开该页面
	int REPLYCOMMENT = 0x14;//回复评论
	int DISTINGUISHFINISH = 0x15;//听筒识别完成
	int LEAVINGMESSAGE_DELETE = 0x16;//删除留言
	int LEAVINGMESSAGE_ADD = 0x17;//添加留言
	int SHAKE_STATUS = 0x18;//摇一摇状态开关
	int CLOSE_RADIO_MENU = 0x19;//关闭电台收藏菜单
    int PROVINCE_CITY = 0x1A;//省市

    int MUSIC_DEL_SIZE = 0x1B;//删除音乐数量
    int SONG_IDENTIFY = 0x1C;//歌曲识别成功
    int SONG_IDENTIFY_FAIL = 0x1D;//歌曲识别失败
	int MYFAORITE_YRADIO_DEL_SIZE = 0x1E; // 删除收藏电台
	int MYFAORITE_PROGRAM_DEL_SIZE = 0x1F; // 删除收藏节目
	int MYFAORITE_MUSIC_DEL_SIZE = 0x20; // 删除收藏音乐

	int LIVE_PROGRAM = 0x21;//直播页面（节目）

	int EXCHANGECENTER = 0x22;//官方商城

	int SORTSTRING = 0x23;//筛选数据
	int HAVEAODDELETE = 0x24;//有声更新删除和下载列表
	int PLAYBATUIREF = 0x25;//更新底部VIew
	int PLAYBARBACKSTATE = 0x26;//音乐通讯改变回调状态

	int ANCHOR_ALREADY_CONNECT = 0x27;//主播已经连接
	int ANCHOR_ALREADY_RADIO_START = 0x28;//主播电台播放
	int ANCHOR_ALREADY_RADIO_SUSPEND = 0x29;//主播电台暂停

	int DELETE_WHOLE_RADIO= 0x2a;//删除收藏的电台
	int DELETE_WHOLE_PROGRAM= 0x2b;//取消收藏的节目
	int DELETE_WHOLE_MUSIC= 0x2c;//取消收藏的音乐
	int DELETE_LATELY_WHOLE_RADIO= 0x2d;//删除最近播放的电台
	int DELETE_LATELY_WHOLE_PROGRAM= 0x2e;//删除最近播放的节目
	int ANCHOR_FOLLOW_STATE= 0x2f;//主播关注状态

	int GET_RELEVANT_ANCHOR= 0x30;//有声详情获取相关主播
	int ANCHOR_FOLLOW_STATE_WEBVIEW= 0x31;//主播关注取消关注

	int PLAYER_REPEAT = 0x32;//改变播放器列表循环模式

	int SONG_ = 0x33;//icon显示
	int AOD_UPDATE_PLAY_NEXT_BTM = 0x34;//更新点播下一首UI
	int CLOSE_AOD_PLAYER_ACTIVITY = 0x35;//关闭点播详情页面
	int CLOSE_RADIO_PLAYER_ACTIVITY = 0x36;//关闭电台详情页面

	int UPDATE_RADIO_PLAYER_PROGRESS = 0x37;//更新电台详情页面播放进度
	int UPDATE_REFRESH = 0x38;
	int UPDATE_PROGRAM_LIST_BAR = 0x39;//更新节目列表菜单播放状态
	int SONG_PROMPT_BAR= 0x3a;//电台歌曲状态
	int HAVEAODDELETE_CURRENT_PLAY = 0x3b;//点播管理状态删除的是不是正在播放的点播
	int HAVEAODDELETE_CURRENT_PLAY2 = 0x3c;//点播管理状态删除的是不是正在播放的点播

	int GET_VERIFY_CD= 0x3d;//获取验证码倒计时

    /**
     * LIVE_SHARE (0x3e) is declared after 0x3f, so the order here does not follow the values.
     */
    int LIVE_LIST_TYPE_REFRESH = 0x3f;//直播列表刷新
    int LIVE_SHARE = 0x3e;//Live分享
    int LIVE_LIST_TYPE_PULL = 0x40;//Live列表上拉加载
    int LIVE_NO_NET = 0x41;//网络不可用
    int LIVE_HAVE_NET = 0x42;//网络可用

    int LIVE_NET_CHANGE = 0x43;//直播时切换网络

    int LIVE_Gift_REFRESH = 0x44;//礼物列表刷新
    int LIVE_Gift_LOADMORE = 0x45;//礼物列表加载更多
    int LIVE_Gift_REFRESH_SUCCESS = 0x46;//礼物列表刷新成功
    int LIVE_Gift_REFRESH_FAILED = 0x47;//礼物列表刷新失败
    int LIVE_Gift_SEND_DIALOG= 0x48;//礼物发送弹框

    int LIVE_TRAILER= 0x49;//拖尾新消息

    int LIVE_SOUND= 0x4a;//直播音频

    int LIVE_LIANMAI_REFRESH= 0x4b;//连麦列表刷新

    int LIVE_LIANMAI_ANCHOR_OPEN= 0x4c;//连麦用户同意
    int LIVE_LIANMAI_ANCHOR_CLOSE= 0x4d;//连麦用户拒绝
    int LIVE_LIANMAI_ANCHOR_CLOSE_ALL= 0x4e;//全部挂断
    int LIVE_LIANMAI_USER_CLOSE= 0x4f;//主播端挂断、用户端挂断

    /**
     * These codes jump to 0x109 and 0x10a, next to the 0xf9 to 0x10e group rather than the 0x01 to
     * 0x54 series.
     */
    int LIVE_LIANMAI_DELETE_PUSH= 0x10a;//删除推流列表
    int LIVE_LIANMAI_ADD_PUSH= 0x109;//添加推流列表

    int LIVE_MY_LIANMAI_UTILS_CLOSE_MEDIA= 0x50;//离开连麦频道

    int LIVE_MY_LIANMAI_UTILS_JOIN= 0x51;//初始化viewRoot和ButtonRoot
    int LIVE_MY_LIANMAI_UTILS_ANCHOR_HANGUP= 0x52;//主播挂断

    int LIVE_JOIN_ROOM_LOADING= 0x53;//加入房间loading
    int LIVE_JOIN_ROOM_LOADING_DISSMISS= 0x54;//加入房间loading消失

    int LIVE_MUSIC_DELETE_STATE= 0x108;//删除列表状态改变
    int LIVE_STREAM_URL= 0x107;//获取流地址
    int LIVE_PHONESTATE= 0x106;//电话

    int LIVE_NETWORK_STATE= 0x105;//断网提示

    int LIVE_LEAVECHANNEL = 0x10b;//离开频道
    int LIVE_AUDIO = 0x10c;//LIVE 音乐
    int LIVE_RED_PACKET= 0x10d;//LIVE 红包分享

    int LEAVE_CHANNEL_REJECTED = 0x10e;//离开频道失败

    int LIVECALL_STATE= 0xcf;//直播来电

    int LIANMAI_JOIN_ROOM = 0xc9;//加入连麦房间
    int LIANMAI_JOIN_ROOM_FAILED = 0xca;//加入连麦房间失败
    int LIANMAI_AUDI_HUNAGUP = 0xcb;//连麦撤销
    int LIANMAI_ANCHOR_HANGUP = 0xcc;//连麦主播挂断
    int LIANMAI_AUDI_MUTE = 0xcd;//连麦静音
    int LIANMAI_AUDI_YSQ = 0xce;//连麦音色切换

    int LIVE_MUSIC= 0xfd;//直播音乐
    int LIVE_MUSIC_DELETE= 0xfe;//直播音乐删除
    int LIVE_MUSIC_LIST_REFRESH= 0xff;//直播音乐列表刷新

    int LIVE_MUSIC_PROGRESS= 0x100;//直播音乐进度刷新
    int LIVE_MUSIC_PLAY= 0x101;//直播音乐播放
    int LIVE_MUSIC_PAUSE= 0x102;//直播音乐暂停
    int LIVE_MUSIC_FINISH= 0x103;//直播音乐结束

    int LIVE_SOUND_END= 0x104;//直播音频结束

    int ADD_MUSIC_DELETE_DOWNLOADING = 0xf9;//添加音乐删除转态正在下载的歌曲
    int MUSIC_VOLUME = 0xfc;//音量更改
    int ADD_MUSIC_TAB_SELECT = 0xfb;//下载选择状态

    /**
     * These decimal codes start at 1001, above every hex code here (the highest is 0x10e, which is
     * 270). 1003 is not declared.
     */
    int PL_MEDIAPLAYER_PREPARED = 1001;//准备
    int PL_MEDIAPLAYER_COMPLETE = 1002;//点击下一首

    int PL_MEDIAPLAYER_PLAY_NEXT = 1004;//播放完成把运行列表中随机的当前音频设置给Activity
    int PL_MEDIAPLAYER_PLAY_INITUI = 1005;//正常初始化Activity 歌词UI  设置封面 播放下一首之类
    int PL_MEDIAPLAYER_PLAY_INIT = 1006;//点击运行中的列表时用的方法 执行单个音频信息设置
    int PL_MEDIAPLAYER_PLAY_PROGRESS = 1007;//更新进度
    int PL_MEDIAPLAYER_PLAY_BUFFER_UPDATE = 1008;//缓冲进度
    int PL_MEDIAPLAYER_PLAY_STATUS = 1009;//更新状态
    int PL_MEDIAPLAYER_PLAY_LOOP_NEXT = 1010;//播放中单曲播放

    /**
     * TIM_ has its own value (0x6a), separate from the IM login, logout and message codes.
     */
    int TIM_ = 0x6a;//TIM
    int TIM_LOGIN_SUCCESS = 0x64;//IM登录成功
    int TIM_LOGIN_FAILED = 0x65;//IM登录失败
    int TIM_LOGIN_OUT_SUCCESS = 0x6b;//IM退出成功
    int TIMLOGIN_OUT_FAILED = 0x6c;//IM退出失败
    int TIM_MESSAGE_SEND_SUCCESS = 0x68;//信息发送成功
    int TIM_MESSAGE_SEND_FAILED = 0x69;//信息发送失败


    int TIM_MESSAGE_GET_LAST = 0xf0;//获取最后一条消息
    

    /**
     * IMLOGIN (0x67, which TimUtils posts on IM login) and BAR (0x66, which a live room's exit
     * posts for PlayerBar) have their own values, separate from the IM logout codes.
     */
    int IMLOGIN = 0x67;//进入登录流程

	int BAR = 0x66;//切换bottombar
}
