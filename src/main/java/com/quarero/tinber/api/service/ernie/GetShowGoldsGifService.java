/*
 * Fetches the GIF resource data from getShowGoldsGif with a GET that sends no parameters; the
 * callback receives it as GetShowGoldsGifBean.
 */
package com.quarero.tinber.api.service.ernie;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.ernie.GetShowGoldsGifBean;

import org.kymjs.kjframe.KJHttp;

/**
 * 下载摇一摇Gif图片资源
 *
 */
public class GetShowGoldsGifService {
	public static final void getShowGoldsGif(KJHttp kjh,HttpCallBackExt<GetShowGoldsGifBean> httpCallBack) {
		kjh.get("http://api.service.example/interface/inter/getShowGoldsGif",null,false,httpCallBack);
	}
}
