/*
 * Uploads an answer to a question. The customer id, question id, play time and one file part per
 * path are added to the shared parameters and sent through a KJHttp builder, and the reply reaches
 * the callback as a BaseBean.
 */
package com.quarero.tinber.api.service.tick;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.preference.login.LoginSettings;

import java.io.File;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class SaveAnswerService extends BasedCustomeIdService {

    public static void saveAnswer(KJHttp kjHttp,int question_id,int play_time,HttpCallBackExt<BaseBean> callback,String ...answerFiles){
        HttpParams params = getBasedCustomeIdHttpParams();
        params.put("customer_id", LoginSettings.getCustomerID());
        params.put("question_id", question_id);
        params.put("play_time",play_time);
        // Each path becomes its own File part under the shared key answer_file[]. With no paths
        // the loop is skipped and no file is attached.
        for (String file : answerFiles) {
            params.put("answer_file[]",new File(file));
        }
        new KJHttp.Builder().
        		url("http://apinew2.radioapp.example/index.php/tick/save-answer").
        		httpMethod(1).
                useCache(false).
                params(params).
                callback(callback).
                request(kjHttp);
    }
}
