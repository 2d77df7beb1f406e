/*
 * Shows a live countdown to a check-in's alert time and lets the user end the check-in, extend it,
 * or send a distress alert after a five-second push-to-cancel countdown. The host must call
 * setActivity, setApiFacade and setBus, and may call register, before getCheckInDetails or any
 * click, since every path dereferences those fields. Countdowns start from the initial details
 * fetch or from HsCheckInReturnedValueResult events that reach getCheckIn through the bus
 * subscription made in onResume; addTime and the expiry recheck post such events, which restarts
 * the countdown. The alertIsRunning and alertSentDuringPushToCancel flags carry the distress
 * countdown's state across onPause and onResume.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.MainActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.notify.service.NotificationManagerService;
import com.zenribex.snap.api.model.HsCheckInDetails;
import com.zenribex.snap.api.model.HsCheckInReturnedValueResult;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ViewEndpointDistressTimer extends LinearLayout
{

	private TextView timer;
	private TextView plusTenMinutes;
	private TextView distressAlert;
	private ProgressBar progressBar;
	/**
	 * Main countdown to the alert time; startTimer cancels and replaces it so only one runs at a
	 * time.
	 */
	private CountDownTimer countDownTimer;	
	private Bus bus;
	private APIFacade apiFacade;
	private AlertSentCallback callback;
	/**
	 * Set by onPause when it sends the alert because the distress countdown was interrupted;
	 * cleared when that send fails or at the next onResume. While set, both countdowns' onFinish
	 * notify the callback instead of sending or rechecking.
	 */
	private boolean alertSentDuringPushToCancel;
	/**
	 * True while the five-second distress countdown ticks; set on every tick and cleared on
	 * finish, on a second tap and in onPause.
	 */
	private boolean alertIsRunning;
	private Activity activity;
	private Animation animAlpha;
	private ProgressBar distressAlertProgress;
	private CountDownTimer alertCountDown;

	public ViewEndpointDistressTimer(Context context)
	{
		super(context);
	}

	public ViewEndpointDistressTimer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@TargetApi(11)
	public ViewEndpointDistressTimer(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * Caches the child views and routes the stop, add-time and distress clicks through one
	 * listener that switches on view id.
	 */
	public void onFinishInflate()
	{
		super.onFinishInflate();
		timer = (TextView) findViewById(R.id.time);
		plusTenMinutes = (TextView) findViewById(R.id.plus_ten_minutes);
		progressBar = (ProgressBar) findViewById(R.id.progress_spinner);
		distressAlertProgress = (ProgressBar) findViewById(R.id.distressAlertProgress);
		distressAlert = (TextView) findViewById(R.id.distress_alert);
		TextView stopTime = (TextView) findViewById(R.id.stop_timer);
		TextView addTime = (TextView) findViewById(R.id.add_time);

		DistressClickListener distressClickListener = new DistressClickListener();
		distressAlert.setOnClickListener(distressClickListener);
		stopTime.setOnClickListener(distressClickListener);
		addTime.setOnClickListener(distressClickListener);
	}
	
	/**
	 * When the launching intent carries show_dialog, the end-timer dialog opens before the fetch;
	 * a null result or a failure leaves the countdown unstarted.
	 */
	public void getCheckInDetails()
	{
		if(activity.getIntent().getBooleanExtra("show_dialog", false))
		{
			showStopTimeDialog();
		}
			
		apiFacade.getCheckInDetails( new GenericTask.Callback<HsCheckInDetails>()
		{

			@Override
			public void onSuccess(HsCheckInDetails result)
			{
				if(result != null)
				{
					startTimer(result.getSendAlertDateTime());
				}
			}

			@Override
			public void onFailure(Object failure)
			{
			}

		});
	}
	
	public void setApiFacade(APIFacade apiFacade)
	{
		this.apiFacade = apiFacade;
	}
	
	public void setActivity(Activity activity)
	{
		this.activity = activity;
		// Loaded here because it needs the activity; a distress tap before this call would start a
		// null animation.
		animAlpha = AnimationUtils.loadAnimation(activity, R.anim.button_alpha);
	}
	
	public void setBus(Bus bus)
	{
		this.bus = bus;		
	}

	/**
	 * Bus subscriber that restarts the countdown from any posted check-in result, such as the one
	 * addTime posts after extending.
	 */
	@Subscribe
	public void getCheckIn(HsCheckInReturnedValueResult event)
	{
		if(event != null && event.getCheckIn() != null)
		{
			startTimer(event.getCheckIn().getSendAlertDateTime());
		}
	}

	public void startTimer(Date alertDate)
	{
			if(alertDate != null)
			{
				startTimer(alertDate.getTime());
			}		
	}

	/**
	 * Resets the distress label, then counts down from now to alertTime in one-second ticks; an
	 * alert time already past gives a non-positive duration, which CountDownTimer finishes at
	 * once.
	 */
	public void startTimer(Long alertTime)
	{
		distressAlert.setText(activity.getString(R.string.distress_alert));
		if(alertTime != null)
		{
			Long currentTime = Calendar.getInstance().getTimeInMillis();

			if (alertTime != null)
			{				
				progressBar.setVisibility(INVISIBLE);
				if(countDownTimer != null)
				{
					countDownTimer.cancel();
				}

				countDownTimer = new CountDownTimer(alertTime - currentTime, 1000)
				{

					@Override
					public void onTick(long millisUntilFinished)
					{
						timer.setText(convertTime(millisUntilFinished));
						// Under one minute the text turns red, e.g. 59,000 ms left shows ":59" in
						// red; otherwise it is black.
						if (millisUntilFinished < 60000)
						{
							timer.setTextColor(getResources().getColor(R.color.hs_red_text));
						}
						else
						{
							timer.setTextColor(getResources().getColor(R.color.Black));
						}
					}

					@Override
					public void onFinish()
					{
						timer.setText(convertTime(0));
						
						// If onPause already sent the alert, only the callback is told; otherwise
						// the server is asked again because the alert time may have moved.
						if(alertSentDuringPushToCancel && callback != null)
						{
							callback.alertSent();							
						}
						else
						{
							apiFacade.getCheckInDetails( new GenericTask.Callback<HsCheckInDetails>()
							{

								@Override
								public void onSuccess(HsCheckInDetails result)
								{
									Long currentTime = Calendar.getInstance().getTimeInMillis();

									// Only an alert time at least 10,000 ms away restarts the
									// countdown, by posting the details as an event that
									// getCheckIn picks up; a missing or nearer time closes the
									// view instead.
									if(result != null && result.getSendAlertDateTime() != null && result.getSendAlertDateTime().getTime() - currentTime  >= TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
									{
										HsCheckInReturnedValueResult result1 = new HsCheckInReturnedValueResult();
										result1.setHsCheckInDetails(result);
										bus.post(result1);
									}
									else
									{
										// With both flags false this only notifies a registered
										// callback; without one nothing changes.
										removeTimerView(false, false);
									}
								}

								@Override
								public void onFailure(Object failure)
								{
								}

							});
						}						
					}
				}.start();
			}
		}
	}

	/**
	 * Picks the format by magnitude: 3,725,000 ms is 1 h 2 min 5 s and gives "01:02:05", 125,000
	 * ms gives "2:05", 0 gives ":00".
	 */
	public String convertTime(long millisUntilFinished)
	{
		long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
		long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1);
		long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1);

		return hours != 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : minutes != 0 ? String.format("%d:%02d", minutes, seconds) : String.format(
				":%02d", seconds);
	}

	private class DistressClickListener implements OnClickListener
	{

		@Override
		public void onClick(View v)
		{
			switch(v.getId())
			{
			case R.id.stop_timer:
				showStopTimeDialog();
				break;

			case R.id.add_time:
				addTime();
				break;

			case R.id.distress_alert:
				// A tap while the distress countdown runs cancels it and restores the button;
				// otherwise it starts a five-second countdown with 10 ms ticks that fills the
				// progress bar.
				if(alertIsRunning)
				{
					alertCountDown.cancel();
					alertIsRunning = false;
					distressAlert.setText(activity.getString(R.string.distress_alert));
					distressAlert.clearAnimation();
					distressAlertProgress.setProgress(0);
				}
				else
				{
					distressAlert.startAnimation(animAlpha);
					distressAlert.setText(activity.getString(R.string.push_to_cancel));
					alertCountDown = new CountDownTimer( 5000, 10 )
					{						
						@Override
						public void onTick(long millisUntilFinished)
						{
							alertIsRunning = true;
							// Progress rises from 0 to 100 over the five seconds; e.g. 2,500 ms
							// left gives (1 - 0.5) * 100 = 50.
							distressAlertProgress.setProgress((int) ((1 - (millisUntilFinished / 5000.0)) * 100));
						}

						@Override
						public void onFinish()
						{
							alertIsRunning = false;
							
							// Sends the alert only if onPause has not already sent one;
							// sendAlert(false) leaves the activity open.
							if(callback != null && alertSentDuringPushToCancel)
							{
								callback.alertSent();
							}
							else		
							{
								sendAlert(false);
							}
						}
					}.start();
				}
				break;
			}

		}

	}

	/**
	 * Extends the check-in by 10; on success fades the plus-ten label over 2.5 s and posts the
	 * result so getCheckIn restarts the countdown at the new alert time.
	 */
	private void addTime()
	{
		apiFacade.extendCheckIn( 10, new GenericTask.Callback<HsCheckInReturnedValueResult>()
		{

			@Override
			public void onSuccess(HsCheckInReturnedValueResult result)
			{
				AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
				anim.setDuration(2500);
				plusTenMinutes.startAnimation(anim);
				bus.post(result);
			}

			@Override
			public void onFailure(Object failure)
			{
			}

		});
	}

	/**
	 * Non-cancelable confirmation; End calls endCheckIn, posts the result and closes the view
	 * through the callback or by opening MainActivity, and a failed end only shows a toast.
	 */
	public void showStopTimeDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getString(R.string.end_timer));
		builder.setMessage(activity.getString(R.string.end_timer_check));
		builder.setCancelable(false);
		builder.setPositiveButton(activity.getString(R.string.end), new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				apiFacade.endCheckIn( new GenericTask.Callback<HsCheckInReturnedValueResult>()
				{

					@Override
					public void onSuccess(HsCheckInReturnedValueResult result)
					{
						bus.post(result);
						removeTimerView( true, false );
					}

					@Override
					public void onFailure(Object failure)
					{
						Toast.makeText(activity, activity.getString(R.string.unable_to_stop_timer), Toast.LENGTH_SHORT).show();
					}

				});
			}
		});
		builder.setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
			}
		});
		builder.show();
	}

	/**
	 * On success resets the button, posts the result and a ShowAlertDialogEvent, then lets a
	 * registered callback close the view, or finishes the activity when shouldFinishActivity is
	 * true; on failure the button is restored and a toast shown.
	 */
	public void sendAlert( final boolean shouldFinishActivity )
	{
		apiFacade.sendAlert( new GenericTask.Callback<HsCheckInReturnedValueResult>()
		{

			@Override
			public void onSuccess(HsCheckInReturnedValueResult successResult)
			{
				distressAlert.clearAnimation();
				distressAlertProgress.setProgress(0);
				bus.post(successResult);
				bus.post(new NotificationManagerService.ShowAlertDialogEvent());

				if(callback != null)
				{
					removeTimerView(false, false);
				}
				else if ( shouldFinishActivity )
				{
					activity.finish();
				}
			}

			@Override
			public void onFailure(Object failure)
			{
				distressAlert.clearAnimation();
				distressAlertProgress.setProgress(0);
				distressAlert.setText(activity.getString(R.string.distress_alert));
				Toast.makeText(activity, "Unable to send alert. Please try again.", Toast.LENGTH_LONG).show();
			}

		});
	}
	
	/**
	 * A registered callback takes precedence over both flags; otherwise the activity is replaced
	 * by MainActivity only when shouldStartMainActivity is true, with the showAlertSentDialog
	 * extra when showAlertDialog is also true.
	 */
	private void removeTimerView( boolean shouldStartMainActivity, boolean showAlertDialog )
	{
		if(callback != null)
		{
			callback.alertSent();
		}
		else if(shouldStartMainActivity)
		{
			Intent intent = new Intent(activity, MainActivity.class);
			if ( showAlertDialog )
			{
				intent.putExtra( "showAlertSentDialog", true );
			}
			activity.startActivity(intent);
			activity.finish();
		}
	}

	public void register( AlertSentCallback callback )
	{
		this.callback = callback;
	}

	/**
	 * Subscribes to the bus, and if an alert went out while paused, posts ShowAlertDialogEvent
	 * once and clears the flag so it is not shown again.
	 */
	public void onResume()
	{
		BusDriver.tryBusRegister("", bus, this);
		if( alertSentDuringPushToCancel )
		{
			alertSentDuringPushToCancel = false;
			bus.post( new NotificationManagerService.ShowAlertDialogEvent() );
		}
	}

	/**
	 * Leaving during the distress countdown sends the alert at once rather than dropping it; in
	 * that case the bus stays registered until the send succeeds, which then opens MainActivity
	 * with the alert-sent dialog.
	 */
	public void onPause()
	{
		if( alertIsRunning )
		{
			alertSentDuringPushToCancel = true;
			
			apiFacade.sendAlert( new GenericTask.Callback<HsCheckInReturnedValueResult>()
			{

				@Override
				public void onSuccess(HsCheckInReturnedValueResult result)
				{
					bus.post(result);
					BusDriver.tryBusUnregister("", bus, ViewEndpointDistressTimer.this);
					removeTimerView( true, true );
				} 

				@Override
				public void onFailure(Object failure)
				{
					alertSentDuringPushToCancel = false;
				}

			});
			
			// The local countdown and button are reset immediately, before the send completes, so
			// its onFinish cannot send a second alert.
			alertCountDown.cancel();
			alertIsRunning = false;
			distressAlert.setText(activity.getString(R.string.distress_alert));
			distressAlert.clearAnimation();
			distressAlertProgress.setProgress(0);
		}
		else
		{
			BusDriver.tryBusUnregister("", bus, this);
		}
	}

	
	/**
	 * Lets a host take over closing the view; once registered, removeTimerView and both
	 * countdowns' onFinish paths defer to it.
	 */
	public static interface AlertSentCallback
	{
		public void alertSent();
	}
}
