/*
 * Shows the comments of one event, named by the "eventID" intent extra, in a RecyclerView and lets
 * the user post, reply to and like them. initData starts the list request and binds the player
 * service, and initWidget builds the adapter and hooks the CommentView send callbacks. Those
 * callbacks call the add and reply requests, which reload the list on success. Each row is bound
 * by convertRecycleViewItem, which picks an image, voice or text layout per comment.
 * commentCountChanged, set by the last list load, decides whether onBackPressed hands the item
 * count back to the caller.
 */
package com.quarero.tinber.ui.radio.comment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.radio.comment.AddEventCommentService;
import com.quarero.tinber.api.service.radio.comment.GetEventCommentService;
import com.quarero.tinber.api.service.radio.comment.ReplyEventCommentService;
import com.quarero.tinber.api.service.radio.comment.SetCommentLikeStatusService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.radio.comment.Comment;
import com.quarero.tinber.bean.radio.comment.GetCommentBean;
import com.quarero.tinber.bean.radio.comment.SetCommentLikeStatusBean;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.commentview.CommentView;
import com.quarero.tinber.view.commentview.VoicePlayer;
import com.quarero.tinber.view.recycle.BaseRecycleAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.DensityUtils;

public class CommentListActivity extends BasedKJActivity {

    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.comment_view)
    CommentView mCommentView;
    @BindView(id = R.id.comment_recycle_view)
    private RecyclerView mRecyclerView;
    /**
     * Created with a null list and filled by refresh after each successful load; the load callback
     * writes to it, so it must exist by the time the first response arrives.
     */
    BaseRecycleAdapter<Comment> mAdapter;
    /**
     * Created in initData and nulled in onDestroy after cancelAll; requestGetEventComment returns
     * early while it is null.
     */
    private KJHttp mKJHttp;
    /**
     * Stopped before a voice comment plays, so its audio and a comment's audio do not run
     * together.
     */
    PlayerHelper mPlayerHelper;
    /**
     * Plays voice comments; paused when recording starts and released on back and on destroy.
     */
    VoicePlayer mVoicePlayer;
    /**
     * True after a successful list load and false after a failed or unparsable one, so it reflects
     * only the most recent load.
     */
    boolean commentCountChanged;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_comment_list);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        requestGetEventComment();
        mPlayerHelper = new PlayerHelper(this, 1152, null);
        // Bound here and unbound in onDestroy.
        mPlayerHelper.bindPlayService();
    }

    @Override
    public void initWidget() {
        Glide.get(this).clearMemory();
        // Gets the same id the requests use; getEventId gives "" when the extra is missing.
        mCommentView.init(getEventId());
        mVoicePlayer = new VoicePlayer(this);
        mTopTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTopTitleBar.setTitleTextView(R.string.comment);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 1.0F, 0));
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard on touch down only; returning false leaves the event to the
                // list, so scrolling and row clicks still work.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityUtil.hideSoftInputKeyBoard(mCommentView.getEditText());
                }
                return false;
            }
        });
        mAdapter = new BaseRecycleAdapter<Comment>(null, R.layout.item_comment_list) {

            @Override
            public void convert(BaseViewHolder helper, final Comment item, int position) {
                convertRecycleViewItem(helper, item, position);
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mCommentView.setOnSendCommentListener(new CommentView.OnSendCommentListener() {

            @Override
            public void onSendText(String text) {
                // Text comment: type 1, length 0, no files.
                requestAddEventComment(1, text, 0);
            }

            @Override
            public void onSendAudio(String file, int seconds) {
                // Voice comment: type 3, empty text, the recorded seconds as length, and the file
                // passed as the single file URL.
                requestAddEventComment(3, "", seconds, file);
            }

            @Override
            public void onReplyText(String content, String commentID) {
                // Replies use the same type codes as new comments, plus the id of the comment
                // being answered.
                requestReplyEventComment(commentID, 1, content, 0);
            }

            @Override
            public void onReplyAudio(String file, int seconds, String commentID) {
                requestReplyEventComment(commentID, 3, "", seconds, file);
            }
        });
        mCommentView.setOnStartRecordListener(new CommentView.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                // Stops any playing voice comment while the user records.
                mVoicePlayer.pause();
            }
        });
    }

    /**
     * Rows are recycled, so every branch sets the visibility of the comment text, image layout and
     * audio layout itself; a branch that skipped one would show leftovers from the comment last
     * bound to that row. Listeners are set again on each bind so they capture the current item.
     */
    final void convertRecycleViewItem(BaseViewHolder helper, final Comment item, int position) {
        String spokesmanImage = item.getSpokesmanImage();
        String spokesman = item.getSpokesman();
        String commentDateTime = item.getCommentDateTime();
        String commentLikeSum = item.getCommentLikeSum();
        int commentLikeStatus = item.getCommentLikeStatus();
        int commentType = item.getCommentType();

        helper
                .setImageByUrl(R.id.item_comment_list_spokesman_image_iv, spokesmanImage, false)
                .setText(R.id.item_comment_list_spokesman_tv, spokesman)
                .setText(R.id.item_comment_list_comment_date_tv, commentDateTime)
                .setText(R.id.item_comment_list_like_sum_tv, commentLikeSum);
        Drawable leftDrawable;
        TextView likeSumView = helper.getView(R.id.item_comment_list_like_sum_tv);
        // 2 表示已点赞
        if (commentLikeStatus == 2) {
            leftDrawable = getResources().getDrawable(R.drawable.praise_small_selected);
            likeSumView.setTextColor(getResources().getColor(R.color.app_primary_color));
        } else {
            leftDrawable = getResources().getDrawable(R.drawable.praise_small_normal);
            likeSumView.setTextColor(getResources().getColor(R.color.text_color_hint));
        }
        // Icon and colour are set in both branches for the same reason: a recycled row may carry
        // the other state.
        likeSumView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        likeSumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike reply, no login check is made here; the outcome is left to the service
                // response.
                requestSetCommentLikeStatus(item);
            }
        });
        helper.getView(R.id.item_comment_list_reply_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying needs a login; otherwise the login screen opens and the reply box is
                // not shown.
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(aty);
                } else {
                    mCommentView.reply(item);
                }
            }
        });

        // 评论类型：2 图片，3 语音，其他为文字
        switch (commentType) {
            case 2:
                String target = item.getTarget();
                String comment = item.getComment();
                // An image comment with neither a target nor text hides the text line so only the
                // images show.
                if (TextUtils.isEmpty(target) && TextUtils.isEmpty(comment)) {
                    helper.getView(R.id.item_comment_list_comment_tv).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.item_comment_list_comment_tv).setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_comment_list_comment_tv, getCommentContent(target, comment));
                }
                helper.getView(R.id.item_comment_list_image_layout).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_comment_list_audio_layout).setVisibility(View.GONE);

                LinearLayout imageLayout = helper.getView(R.id.item_comment_list_image_layout);
                // Thumbnails are added as views, so those from a previous bind must be removed
                // before adding new ones.
                imageLayout.removeAllViews();
                imageLayout.setVisibility(View.VISIBLE);
                String[] imageURLs = item.getCommnetFileUrl();
                for (int j = 0; j < imageURLs.length; j++) {
                    final String imageURL = imageURLs[j];
                    ImageView iv = new ImageView(aty);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each thumbnail is a square a third of the screen wide, for example 360 by
                    // 360 pixels on a 1080-pixel screen, with a 5-pixel right margin.
                    int imageWidth = DensityUtils.getScreenW(aty) / 3;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                    layoutParams.rightMargin = 5;
                    iv.setLayoutParams(layoutParams);
                    imageLayout.addView(iv);
                    helper.setImageByUrl(iv, imageURL, true);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the full-size viewer for the tapped thumbnail; each listener
                            // captures its own URL.
                            startImageZoomActivity(imageURL);
                        }
                    });
                }
                break;
            case 3:
                String target2 = item.getTarget();
                // Voice comments show only the "@target" prefix and no text; the line is hidden
                // when there is no target.
                helper.setText(R.id.item_comment_list_comment_tv, getCommentContent(target2, ""));
                if (TextUtils.isEmpty(target2)) {
                    helper.getView(R.id.item_comment_list_comment_tv).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.item_comment_list_comment_tv).setVisibility(View.VISIBLE);
                }
                helper.getView(R.id.item_comment_list_image_layout).setVisibility(View.GONE);
                helper.getView(R.id.item_comment_list_audio_layout).setVisibility(View.VISIBLE);
                String[] audioURLs = item.getCommnetFileUrl();
                // Only the first URL is used; with none the tag becomes an empty string.
                final String audioURL = audioURLs.length > 0 ? audioURLs[0] : "";
                final ImageView audioPlayIv = helper.getView(R.id.item_comment_list_audio_iv);
                // The play button's width grows with the recording length, see initAudio.
                initAudio(audioPlayIv, item.getVoiceDuration());
                helper.setText(R.id.item_comment_list_audio_duration_tv, item.getVoiceDuration() + "”");
                // The URL travels with the view as its tag, since play receives only the view.
                audioPlayIv.setTag(audioURL);
                audioPlayIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPlayerHelper.isPlaying()) {
                            mPlayerHelper.stop();
                        }
                        mVoicePlayer.play(audioPlayIv);
                    }
                });
                break;
            case 1:
            default:
                // Type 1 and any unknown type are shown as plain text, always visible, even when
                // empty.
                helper.setText(R.id.item_comment_list_comment_tv, getCommentContent(item.getTarget(), item.getComment()));
                helper.getView(R.id.item_comment_list_comment_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_comment_list_image_layout).setVisibility(View.GONE);
                helper.getView(R.id.item_comment_list_audio_layout).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 评论内容，被回复的用户以 @ 开头并高亮显示
     */
    private SpannableStringBuilder getCommentContent(String targetUser, String commentText) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(targetUser)) {
            // For target "x" the builder holds "@x " (length 3) and the span covers 0 to 3.
            builder.append("@").append(targetUser).append(" ");
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.app_primary_color));
            // The exclusive end keeps the comment text appended next from taking the highlight
            // colour.
            builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // With no target the result is just the comment text, uncoloured.
        builder.append(commentText);
        return builder;
    }

    /**
     * 语音布局，宽度随时长变化（最长按 60 秒计）
     */
    private void initAudio(ImageView audioPlayIv, int seconds) {
        // On a 1080-pixel screen the width runs from 216 (a fifth) to 810 (three quarters); 30
        // seconds gives (810 - 216) * 0.5 + 216 = 513.
        int maxProgress = DensityUtils.getScreenW(this);
        int minProgree = maxProgress / 5;
        maxProgress = maxProgress * 3 / 4;
        // Longer recordings are clamped, so anything over 60 seconds is drawn at the full 810 of
        // the example.
        if (seconds > 60) {
            seconds = 60;
        }
        int progress = (int) ((maxProgress - minProgree) * (seconds / 60f)) + minProgree;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(progress, LinearLayout.LayoutParams.WRAP_CONTENT);
        audioPlayIv.setLayoutParams(params);
    }

    /**
     * 获取跳转参数
     */
    private String getEventId() {
        String eventID = getIntent().getStringExtra("eventID");
        if (eventID == null) {
            // A missing extra becomes "", so callers never receive null.
            eventID = "";
        }
        return eventID;
    }

    /**
     * 获取评论列表数据
     */
    final void requestGetEventComment() {
        // getEventId never returns null, so in practice only a null mKJHttp, before initData or
        // after onDestroy, stops the request.
        if (getEventId() == null || mKJHttp == null) {
            return;
        }
        GetEventCommentService.getEventComment(mKJHttp, getEventId(), new HttpCallBackExt<GetCommentBean>(GetCommentBean.class) {

            @Override
            public void onSuccess(GetCommentBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    commentCountChanged = true;
                    // refresh replaces the whole list; selectComment must run after it because it
                    // searches the adapter's items.
                    mAdapter.refresh(t.getCommentList());
                    selectComment();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                commentCountChanged = false;
            }

            @Override
            public void onParseError() {
                commentCountChanged = false;
                ViewInject.toast(getString(R.string.parse_error));
            }
        });
    }

    /**
     * 发表评论
     */
    final void requestAddEventComment(final int commentType, String commentContent, int commentLen, String... fileUrls) {
        // The optional file URLs are forwarded as the trailing varargs of the service call.
        AddEventCommentService.addEventComment(mKJHttp, getEventId(), commentType, commentContent, commentLen, new HttpCallBackExt<BaseBean>(BaseBean.class) {

            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    ViewInject.toast(getString(R.string.comment_success));
                    requestGetEventComment();
                    // After a success the list is reloaded and the input is cleared.
                    mCommentView.reset();
                } else {
                    // A return code of -99 opens the login screen; any other failed result shows
                    // the server's message.
                    if (t.getReturnCD() == -99) {
                        AppUtil.openLoginActivity(aty);
                    } else {
                        ViewInject.toast(t.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.message_comment_error));
                // On network or parse failure audio recording is re-enabled, and onFinish
                // re-enables the send button in every case.
                mCommentView.enableAudioRecordOnSendFail();
            }

            @Override
            public void onFinish() {
                mCommentView.enableSendBtn();
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
                mCommentView.enableAudioRecordOnSendFail();
            }
        }, fileUrls);
    }

    /**
     * 回复
     */
    final void requestReplyEventComment(String replyCommentID, int commentType, String commentContent, int commentLen, String... fileUrls) {
        // Handled exactly like requestAddEventComment; only the service and the success message
        // differ.
        ReplyEventCommentService.replyEventComment(mKJHttp, getEventId(), replyCommentID, commentType, commentContent, commentLen, new HttpCallBackExt<BaseBean>(BaseBean.class) {

            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    ViewInject.toast(getString(R.string.reply_success));
                    requestGetEventComment();
                    mCommentView.reset();
                } else {
                    if (t.getReturnCD() == -99) {
                        AppUtil.openLoginActivity(aty);
                    } else {
                        ViewInject.toast(t.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.message_comment_error));
                mCommentView.enableAudioRecordOnSendFail();
            }

            @Override
            public void onFinish() {
                mCommentView.enableSendBtn();
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
                mCommentView.enableAudioRecordOnSendFail();
            }
        }, fileUrls);
    }

    /**
     * 更改评论点赞状态
     */
    final void requestSetCommentLikeStatus(final Comment item) {
        SetCommentLikeStatusService.setEventOrAdCommentLikeStatus(mKJHttp, getEventId(), item, new HttpCallBackExt<SetCommentLikeStatusBean>(SetCommentLikeStatusBean.class) {

            @Override
            public void onSuccess(SetCommentLikeStatusBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    // Local state is toggled with AppUtil.changeStatus while the count is taken
                    // from the server, then every row is rebound.
                    item.setCommentLikeStatus(AppUtil.changeStatus(item.getCommentLikeStatus()));
                    item.setCommentLikeSum(t.getCommentLikeSum());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onParseError() {
            }
        });
    }

    /**
     * 查看是否需要跳到某条评论处
     */
    final void selectComment() {
        // Only runs when the caller passed a "commentID" extra.
        String commentID = getIntent().getStringExtra("commentID");
        if (TextUtils.isEmpty(commentID)) {
            return;
        }
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            Comment item = mAdapter.getItem(i);
            // Stops at the first comment whose id matches; without a match nothing scrolls.
            if (item.getCommentID().equals(commentID)) {
                mRecyclerView.scrollToPosition(i);
                boolean isReplyMessage = getIntent().getBooleanExtra("isReplyMessage", false);
                // With the "isReplyMessage" extra set, the reply box opens for the matched comment
                // as well.
                if (isReplyMessage) {
                    mCommentView.reply(item);
                }
                break;
            }
        }
    }

    /**
     * 打开大图查看
     */
    final void startImageZoomActivity(String imageURL) {
        Intent intent = new Intent();
        intent.putExtra("imageURL", imageURL);
        intent.setClass(this, ZoomImageActivity.class);
        startActivity(intent);
        // Zero animation ids make the switch to the viewer immediate.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // CommentView gets every result first, including those the codes below do not match.
        mCommentView.onActivityResult(requestCode, resultCode, data);
        // Either of these two result codes reloads the list and clears the input.
        if (resultCode == 4100
                || resultCode == 4102) {
            requestGetEventComment();
            mCommentView.reset();
        }
    }

    @Override
    public void onBackPressed() {
        ActivityUtil.hideSoftInputKeyBoard(mCommentView.getEditText());
        // Only after a successful last load is the current item count sent back with result code
        // 4100; otherwise no result is set.
        if (commentCountChanged) {
            Intent intent = new Intent();
            intent.putExtra("commentCount", mAdapter.getItemCount());
            setResult(4100, intent);
        }
        // The voice player is released here and again in onDestroy.
        mVoicePlayer.release();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mKJHttp != null) {
            // Pending requests are cancelled and the field nulled, so a later
            // requestGetEventComment returns early.
            mKJHttp.cancelAll();
            mKJHttp = null;
        }
        mPlayerHelper.unbindPlayService();
        mVoicePlayer.release();
    }
}
