/*
 * Static UI helpers for the merchant app: image URL building, a family of custom dialogs, toasts,
 * clipboard copying, login redirects, and starting Alipay and WeChat payments. Every dialog method
 * inflates a layout, wires its buttons to one of the small listener classes in this package, and
 * stores the created dialog in the static dialog field before showing it. Those listeners dismiss
 * through that same field and then call an AlertDialogCallBack or InputDialogConfirmCallBack, so
 * they always close the most recently shown dialog. The dialog methods touch views and must run on
 * the UI thread; the blocking Alipay call is handed to AliPayRunnable on its own thread.
 */
package com.telvivio.smartshop.merchant.activity.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.smartshop.merchant.IMApplication;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.LoginActivity;
import com.telvivio.smartshop.merchant.activity.view.emoji.EmojiconEditText;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.SysConstant;
import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class IMUIHelper {

    /**
     * The dialog most recently created by any show method here; each show method overwrites it,
     * and every button listener dismisses whatever it holds at click time. Null until the first
     * dialog is shown.
     */
    protected static Dialog dialog = null;




	
	/**
	 * 拼接完整地址，空地址返回空串
	 * @param serverUrl
	 * @return
	 */
	public static String getRealEssayUrl(String serverUrl,int category) {
		// Null and whitespace-only URLs both yield an empty string, so callers can test for an
		// empty result instead of getting a broken address.
		if (serverUrl == null) {
			return "";
		}

		// trim() is used only for this check; a URL with surrounding spaces is appended below
		// unchanged.
		if (serverUrl.trim().isEmpty()) {
			return "";
		}

		// Result is the prefix, the literal 11, the category and the raw URL joined by &&; e.g.
		// serverUrl "a.jpg" with category 3 gives prefix + "11&&3&&a.jpg".
		String realAvatarUrl = SysConstant.AVATAR_URL_PREFIX
                + "11&&" + category + "&&" + serverUrl;
		return realAvatarUrl;
	}
	
	
	/**
	 * 拼接完整地址，空地址返回空串
	 * @param serverUrl
	 * @return
	 */
	public static String getRealTweetUrl(String serverUrl,int category) {
		if (serverUrl == null) {
			return "";
		}

		if (serverUrl.trim().isEmpty()) {
			return "";
		}

		// Same layout as getRealEssayUrl but with the literal 7: category 2 and "b.png" give
		// prefix + "7&&2&&b.png".
		String realAvatarUrl = SysConstant.AVATAR_URL_PREFIX
                + "7&&" + category + "&&" + serverUrl;
		return realAvatarUrl;
	}
	
	
	/**
	 * 个人头像
	 * 
	 * @param avatar
	 * @return
	 */
	public static String getRealAvatarUrl(String avatar) {
		if (avatar == null) {
			return "";
		}

		if (avatar.trim().isEmpty()) {
			return "";
		}

		// Avatars always use the literal 1 and a category of 0, so "x.jpg" becomes prefix +
		// "1&&0&&x.jpg".
		String realAvatarUrl = SysConstant.AVATAR_URL_PREFIX
				+ "1&&0&&" + avatar;
		return realAvatarUrl;
	}


    /**
     * 显示带标题的dialog
     */
    public static void showHasTitleAlertDialog(Context context, String title, String content, final String confirmStr, final String cancelStr,
                                               final AlertDialogCallBack callBack) {
        // Defaults to cancelable; the back key then closes the dialog without calling either
        // callback, since no cancel listener is set on the dialog.
        showHasTitleAlertDialog(context, title, content, confirmStr, cancelStr, callBack, true);
    }

    /**
     * 显示带标题的dialog
     */
    @SuppressLint("InflateParams")
    public static void showHasTitleAlertDialog(Context context, String title, String content, final String confirmStr, final String cancelStr,
                                               final AlertDialogCallBack callBack, boolean cancelable) {
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View view = LayoutInflater.from(context).inflate(R.layout.tt_dialog_alert,
                null);
        TextView titleTv = (TextView) view.findViewById(R.id.tt_alert_title);
        titleTv.setText(title);
        TextView contentTv = (TextView) view.findViewById(R.id.tt_alert_content);
        // The title is plain text while the content is parsed as HTML, so markup in content is
        // rendered rather than shown literally.
        contentTv.setText(Html.fromHtml(content));
        final TextView confirmTv = (TextView) view.findViewById(R.id.tt_alert_confirm);
        confirmTv.setText(confirmStr);
        // callBack must not be null, since both alert listeners call it without a check.
        confirmTv.setOnClickListener(new AlertConfirmListener(callBack));
        TextView cancelTv = (TextView) view.findViewById(R.id.tt_alert_cancel);
        cancelTv.setText(cancelStr);
        cancelTv.setOnClickListener(new AlertCancelListener(callBack));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        // With cancelable false the back key does nothing, leaving the two buttons as the only way
        // out.
        builder.setCancelable(cancelable);
        // Stored before show() so the listeners, which read the field only when clicked, close
        // this dialog and not an earlier one.
        dialog = builder.create();
        dialog.show();
    }
    /**
     * 抢单dialog
     */
    @SuppressLint("InflateParams")
    public static void showSnatchGoodsDialog(Context context, int count,
                                            String notice, final String confirmStr, final String cancelStr,
                                            final AlertDialogCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.tt_dialog_snatch_goods,
                null);
        TextView contentTv = (TextView) view.findViewById(R.id.tt_alert_content);
        // The int is turned into text with +"" because setText(int) would treat it as a string
        // resource id.
        contentTv.setText(count+"");
        TextView noticeTv = (TextView) view.findViewById(R.id.tt_alert_content_notice);
        // Only the notice line is parsed as HTML; the count stays plain.
        noticeTv.setText(Html.fromHtml(notice));
        final TextView confirmTv = (TextView) view.findViewById(R.id.tt_alert_confirm);
        confirmTv.setText(confirmStr);
        confirmTv.setOnClickListener(new SnatchConfirmListener(callBack));
        TextView cancelTv = (TextView) view.findViewById(R.id.tt_alert_cancel);
        cancelTv.setText(cancelStr);
        cancelTv.setOnClickListener(new SnatchCancelListener(callBack));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        // No setCancelable call, so the builder default lets the back key close it without either
        // callback.
        dialog = builder.create();
        dialog.show();
    }
    /**
     * 收款账号确认dialog
     */
    @SuppressLint("InflateParams")
    public static void showConfirmAccountDialog(Context context, String title,String accountTitle,String accountName,
    		String nameTitle, String name, final String confirmStr, final String cancelStr,
                                            final AlertDialogCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.tt_dialog_account_confirm,
                null);
        // All five labels are plain text; unlike the alert and notice dialogs, nothing here is
        // parsed as HTML.
        TextView titleTv = (TextView) view.findViewById(R.id.tt_account_title);
        titleTv.setText(title);
        TextView accountTitleTv = (TextView) view.findViewById(R.id.tt_account_info_title);
        accountTitleTv.setText(accountTitle);
        TextView accountNameTv = (TextView) view.findViewById(R.id.tt_account_info);
        accountNameTv.setText(accountName);
        TextView nameTitleTv = (TextView) view.findViewById(R.id.tt_account_name_title);
        nameTitleTv.setText(nameTitle);
        TextView nameTv = (TextView) view.findViewById(R.id.tt_account_name);
        nameTv.setText(name);
        final TextView confirmTv = (TextView) view.findViewById(R.id.tt_alert_confirm);
        confirmTv.setText(confirmStr);
        confirmTv.setOnClickListener(new AccountConfirmListener(callBack));
        TextView cancelTv = (TextView) view.findViewById(R.id.tt_alert_cancel);
        cancelTv.setText(cancelStr);
        // callBack must not be null; both account listeners call it directly after dismissing.
        cancelTv.setOnClickListener(new AccountCancelListener(callBack));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        dialog = builder.create();
        dialog.show();
    }
    
    /**
     * 只有确认的dialog
     */
    @SuppressLint("InflateParams")
    public static void showOneChooseAlertDialog(Context context, String content,
                                               final String confirmStr, final AlertDialogCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.tt_dialog_one_choose,
                null);
        TextView contentTv = (TextView) view.findViewById(R.id.tt_alert_content);
        // Content is plain text here, unlike showNoticeAlertDialog, which renders HTML.
        contentTv.setText(content);
        final TextView confirmTv = (TextView) view.findViewById(R.id.tt_alert_confirm);
        confirmTv.setText(confirmStr);
        // callBack may be null; OneChoiceConfirmListener then only dismisses the dialog.
        confirmTv.setOnClickListener(new OneChoiceConfirmListener(callBack));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        dialog = builder.create();
        dialog.show();
    }
    
    /**
     * 通知dialog，内容按HTML显示
     * @param context
     * @param content
     */
    @SuppressLint("InflateParams")
    public static void showNoticeAlertDialog(Context context, String content,
            final String confirmStr, final AlertDialogCallBack callBack) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.tt_dialog_notice_choose, null);
		TextView contentTv = (TextView) view
				.findViewById(R.id.tt_alert_content);
		// Content is parsed as HTML, so tags such as line breaks or colours in it take effect.
		contentTv.setText(Html.fromHtml(content));
		final TextView confirmTv = (TextView) view
				.findViewById(R.id.tt_alert_confirm);
		confirmTv.setText(confirmStr);
		// callBack may be null here as well; NoticeConfirmListener checks before calling it.
		confirmTv.setOnClickListener(new NoticeConfirmListener(callBack));
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
		dialog = builder.create();
		dialog.show();
    }
    /**
     * 显示剩余积分的dialog
     */
    @SuppressLint("InflateParams")
    public static void showRewardAlertDialog(Context context, int rewardValue ,
                                               final String confirmStr,final String cancelStr, final AlertDialogCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.tt_dialog_reward_alert,
                null);
        TextView contentTv = (TextView) view.findViewById(R.id.tt_alert_content);
        // rewardValue is inserted into an HTML font tag to colour the amount; for rewardValue 25
        // the coloured part reads ￥25, followed by the plain trailing text.
        final String rewardContent = "您还剩: <font color='#ff6600'>￥"+rewardValue+"</font>积分";
        contentTv.setText(Html.fromHtml(rewardContent));
        final TextView confirmTv = (TextView) view.findViewById(R.id.tt_alert_confirm);
        confirmTv.setText(confirmStr);
        // Both reward listeners call callBack unguarded, so it must not be null.
        confirmTv.setOnClickListener(new RewardConfirmListener(callBack));
        TextView cancelTv = (TextView) view.findViewById(R.id.tt_alert_cancel);
        cancelTv.setText(cancelStr);
        cancelTv.setOnClickListener(new RewardCancelListener(callBack));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        dialog = builder.create();
        dialog.show();
    }
    
    /**
     * 修改昵称的输入框
     */
    public static void showChangeNickNameInput(
			Context context,
			String title, String inputText,
			final InputDialogConfirmCallBack callBack,
			int inputType,String message) {
		// Delegates with an empty hint; since the hint is applied only when inputText is empty,
		// this overload effectively shows none.
		IMUIHelper.showChangeNickNameInput(context, title, inputText, "",
				callBack,inputType,message);
	}

    @SuppressLint("InflateParams")
	public static void showChangeNickNameInput(Context context, String title, String inputText,String hint,
                                               final InputDialogConfirmCallBack callBack,int inputType,String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.tt_item_input_nickname_dailog,
                null);
        TextView titleTv = (TextView) view.findViewById(R.id.tt_dialog_input_title);
        titleTv.setText(title);
        // The cast requires the layout's tt_dialog_input view to be an EmojiconEditText.
        final EmojiconEditText inputEdit = (EmojiconEditText) view.findViewById(R.id.tt_dialog_input);
        inputEdit.setText(inputText);
        // Puts the cursor after any prefilled text; for inputText "abc" the selection index is 3.
        inputEdit.setSelection(inputEdit.getText().length());
        final TextView confirmTv = (TextView) view.findViewById(R.id.tt_dialog_input_confirm);
        // With prefilled text the hint is never set, so it only appears on an empty field.
        if (TextUtils.isEmpty(inputText))
        {
        	inputEdit.setHint(hint);
        }

        // message is the toast shown when the user confirms blank input; in that case the dialog
        // stays open.
        confirmTv.setOnClickListener(new InputConfirmListener(inputEdit, context, message, callBack));
        // inputType is an InputType bit mask chosen by the caller, such as plain text or numbers,
        // and controls the keyboard offered.
        inputEdit.setInputType(inputType);
        TextView cancelTv = (TextView) view.findViewById(R.id.tt_dialog_input_cancel);
        // Cancel hides the soft keyboard before dismissing and reports nothing to the callback.
        cancelTv.setOnClickListener(new InputCancelListener(context, inputEdit));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        dialog = builder.create();
        dialog.show();
    }
 
    /**
     * 短时toast
     *
     * @param context
     * @param text
     */
    public static void showToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }
    
    /**
     * 显示toast
     *
     * @param context
     * @param text
     */
    public static void showToast(Context context, String text, int showTime)
    {

        // A null context is ignored silently instead of throwing.
        if (context == null)
        {
            return;
        }
        // 非前台，后台不提示
        if (!CommonUtil.isRunningForeground(context))
        {
            // Messages raised while the app is in the background are dropped, not queued for
            // later.
            return;
        }
        // Null or empty text shows nothing.
        if (text != null && !TextUtils.isEmpty(text))
        {
            Toast.makeText(context, text, showTime).show();
        }
    }
    
    
    /**
     * 显示资源字符串的toast
     * @param context
     * @param resId
     */
     public static void showToast(Context context, int resId, int showTime)
     {
         // Unlike the String overload, context is used before any check, so it must be non-null;
         // resId must name a string resource or getString throws.
         String content = context.getResources().getString(resId);
         showToast(context, content, showTime);
     }
    
    
    public static void scrollVertical(final ListView listView, Activity activity, final int y) {
        // A null listView skips the scroll; otherwise activity must be non-null. runOnUiThread
        // runs the scroll at once if already on the UI thread, or posts it.
        if (listView != null) {
            activity.runOnUiThread(new ListScrollRunnable(listView, y));
        }
    }
    
    /**
     * Calls a possibly non-public method by reflection and returns its result. Returns null when
     * object is null, when no class declares a matching method, when invocation fails (the stack
     * trace is printed), or when the method returns null or is void, so callers cannot tell these
     * cases apart.
     */
    static Object invokeMethod(Object object, String methodName, Object[] parameterValues, Class[] parameterTypes) {
        if (object == null) {
            return null;
        }
    	
        // Starts from the runtime class, not the declared type, so the most derived declaration is
        // found first.
        Class c = object.getClass();
         Method method = null;
        // getDeclaredMethod sees only methods declared on that exact class, so inherited ones are
        // found by stepping up; methods declared only on Object are never found.
        for (; c != Object.class; c = c.getSuperclass()) {
            try {
                method = c.getDeclaredMethod(methodName, parameterTypes);
                break;
            } catch (NoSuchMethodException e) {
                // 这里不用做处理，子类没有该方法，可能调用从父类继承的方法
            } catch (SecurityException e) {
                // 这里不用做处理，子类没有该方法，可能调用从父类继承的方法
			}
        }

        // Reached when no class up the chain declares the name with exactly these parameter types.
        if (method == null) {
            return null;
        }

        // Needed for private or package-private targets; without it invoke throws
        // IllegalAccessException, which would be caught below and turned into null.
        method.setAccessible(true);
		
        try {
            // Boxed values are unboxed as needed, so Integer arguments match int.class parameters;
            // an exception thrown by the target arrives wrapped in InvocationTargetException.
            return  method.invoke(object, parameterValues);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
			
		return null;
	}
    
  /**
   * 跳转到登陆页面，并清空数据
   * @param ctx
   */
  public static void jumpToLogin(Context ctx)
  {

	  // Always clears user data as well; there is no plain redirect.
	  IMUIHelper.jumpToLoginAndClearData(ctx);
  }

  /**
   * true登录，false没登录
   * @param ctx ：当前上下文
   * @return boolean
   */
  public static boolean isLogin(Context ctx) {
	  // A login user id of 0 means nobody is logged in.
	  long loginUserId = UserCache.getInstant().getLoginUserId();
      if (loginUserId == 0) {
    	  // Side effect: by the time false is returned, user data is already cleared and the login
    	  // screen launched, so callers should simply stop.
    	  jumpToLogin(ctx);
    	  return false;
      }
      return true;
  }

	  /**
	   * 渠道头像地址
	   * @param serverUrl
	   * @return
	   */
		public static String getRealChannelUrl(String serverUrl) {


			// No null or blank check here, unlike the other URL builders: null becomes the text
			// "null" through string concatenation, giving prefix + "8&&0&&null".
			String realAvatarUrl = SysConstant.AVATAR_URL_PREFIX
	                  + "8&&0&&" + serverUrl;
			return realAvatarUrl;
		}

	  
	  
	  public static void hideInputMethod(Activity activity) {
		  InputMethodManager inputMethodManager = (InputMethodManager) activity
				  .getSystemService(Context.INPUT_METHOD_SERVICE);

		  // getSystemService may return null, in which case nothing is hidden; the decor view's
		  // token identifies the window whose keyboard is closed.
		  if (inputMethodManager != null) {
			  inputMethodManager.hideSoftInputFromWindow(activity.getWindow()
					  .getDecorView().getWindowToken(), 0);
		  }

	  }
  /**
   * 发送事件
   */
	public static void sendEvent(Intent intent,Context cxt) {
		// Argument order is intent first, then context.
		cxt.sendBroadcast(intent);
	}
	/**
	 * 复制内容到剪切板
	 * @param copyContent
	 */
	public static void copyContentToClipboard(Context context,String copyContent){
		 ClipboardManager clipboardManager;
         clipboardManager = (ClipboardManager) context
         .getSystemService(Context.CLIPBOARD_SERVICE);
         // ClipData and setPrimaryClip are used from API 11 on; older versions take the setText
         // branch.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
         	// "data" is only the clip's label; the copied text is copyContent.
         	clipboardManager.setPrimaryClip(ClipData.newPlainText("data", copyContent));
         } else {
         	clipboardManager.setText( copyContent);
         }
         // Also kept in IMApplication.globalClipboardContent; this is updated even when the toast
         // below is suppressed because the app is in the background.
         IMApplication.globalClipboardContent = copyContent;
         showToast(context, "已经复制到剪切板");
	}
	

public static void initWishOrderStatus(TextView status,int orderStatus){
		// Codes 1 to 6 are waiting states and 11 to 13 final outcomes; 7 to 10 and any other value
		// clear the label.
		if (orderStatus == 1) {
			status.setText("等待卖家修改或确认发货");
		} else if (orderStatus == 2) {
			status.setText("等待买家支付订单");
		} else if (orderStatus == 3) {
			status.setText("等待卖家发货");
		} else if (orderStatus == 4) {
			status.setText("等待买家确认收货");
		} else if (orderStatus == 5) {
			status.setText("等待买家确认当面交易结果");
		} else if (orderStatus == 6) {
			status.setText("等待卖家确认收到退回物品");
		} else if (orderStatus == 11) {
			status.setText("交易成功");
		} else if (orderStatus == 12) {
			status.setText("交易失败");
		} else if (orderStatus == 13) {
			status.setText("交易取消");
		} else {
			status.setText("");
		}
	}
	
	public static String getIMEI(Context context)
	{
		TelephonyManager tm = (TelephonyManager) context
		.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		return imei;
	}
	
	public static CollectionAccountInfo getCollectionAccountInfo(int payType,List<CollectionAccountInfo> infos){
		   // Linear scan that returns the first entry whose pay_type equals payType, or null when
		   // none matches or the list is empty; a null list throws on size(). E.g. with pay types
		   // [2, 1, 1] and payType 1 the entry at index 1 is returned.
		   int count = infos.size();
		   CollectionAccountInfo info =null;
		   for(int i = 0;i<count;i++){
			   info = infos.get(i);
			   if(info.pay_type == payType){
				   return info;
			   }
		   }
		   return null;
	  }

  /**
   * 跳转到登陆页面，并且清空数据
   * @param ctx
   */
  public static void jumpToLoginAndClearData(Context ctx)
  {
    //真实退出
    UserCache.getInstant().exitUser(ctx);

    // User state is cleared before launching, so the login screen starts without the old login.
    Intent loginIntent = new Intent(ctx,LoginActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LoginActivity in the task
    // instead of stacking a second one.
    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    ctx.startActivity(loginIntent);
  }
  
  
  /**
   * 支付宝支付
   * @param context
   * @param payInfo
   * @param handler
   */
    public static void sendAliPayInfo(final Activity context,final String payInfo,final Handler handler)
	{
	     // A new thread is started per call because the Alipay pay call blocks; this method
	     // returns at once and the result arrives later on handler.
	     Runnable payRunnable = new AliPayRunnable(context ,payInfo,handler);

	     Thread payThread = new Thread(payRunnable);
	     payThread.start();
	}
	
  /**
   * 微信支付
   * @param context
   * @param req
   */
	public static void sendWeixinPayInfo(Activity context, PayReq req)
	{

		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		// The app is registered with IMApplication.WEIXIN_APP_ID before the request is sent; the
		// PayReq must arrive fully filled by the caller, since nothing is added here.
		api.registerApp(IMApplication.WEIXIN_APP_ID);

		api.sendReq(req);
	}
	


	static class TlsSocketFactory extends SSLSocketFactory {
		SSLContext sslContext;

		public TlsSocketFactory(KeyStore truststore)
				throws NoSuchAlgorithmException, KeyManagementException,
				KeyStoreException, UnrecoverableKeyException {
			super(truststore);
			sslContext = SSLContext.getInstance("TLS");
			TrustManager x509TrustManager = new TlsTrustManager();

			sslContext.init(null, new TrustManager[] { x509TrustManager }, null);
		}

		@Override
		public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
				throws IOException, UnknownHostException {
			return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
		}

		@Override
		public Socket createSocket() throws IOException {
			return sslContext.getSocketFactory().createSocket();
		}
	}



	
	
	  public interface  ObtainCallBack{
		    public void callback(int orderId,String alertMessage); 
	  }

	  public interface  ChangeGoodsStatusCallback{
		    public void changeGoodsStatus(int oldStatus,String alertMessage,int orderId,int maxStatus); 
	  }

	  
	  /**
	   * popup确认按钮的回调
	   */
	  public interface AlertDialogCallBack {
	    /**
	     * Every listener in this package passes null as callbackObj; cancelCallback fires only
	     * from a cancel button, not from the back key.
	     */
	    public void cancelCallback(Object callbackObj);

	    public void confirmCallback(Object callbackObj);
	  }
	  
	  public interface InputDialogConfirmCallBack{
		  /**
		   * Receives the trimmed, cleaned text; never called for empty input, because
		   * InputConfirmListener shows a toast instead.
		   */
		  public void confirmCallback(String inputValue);
	  }
	  
	}
