/*
 * Shows a countdown to a check-in's alert time and lets the user end the check-in, extend it, or
 * start a five-second distress countdown that a second tap cancels. The host must pass in the API
 * facade, activity and bus through the setters before calling getCheckInDetails or
 * getActiveCheckInDetails. Those calls fetch the check-in and start the main countdown, which also
 * restarts whenever a check-in result is posted on the bus. When the countdown runs out, the view
 * queries the check-in again and either reposts it to the bus or hands off to removeTimerView. The
 * host must forward onPause and onResume: pausing during the distress countdown sends the alert at
 * once and sets a flag that the timers and onResume then read.
 */
package com.zenribex.snap.view.viewendpoint;

import android.app.Activity;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenribex.R;
import com.zenribex.core.MainActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.safetytimer.SafetyTimerService;
import com.zenribex.safetytimer.ShowAlertDialogEvent;
import com.zenribex.snap.api.model.HsCheckInDetails;
import com.zenribex.snap.api.model.HsCheckInReturnedValueResult;
import com.zenribex.user.UserManager;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ViewEndpointDistressTimer extends LinearLayout {
    /**
     * The countdown to the alert time. startTimer cancels it before replacing it, so only one runs
     * at a time.
     */
    private CountDownTimer countDownTimer;
    private Unbinder unbinder;

    @BindView(R.id.time)
    TextView timer;

    @BindView(R.id.plus_ten_minutes)
    TextView plusTenMinutes;

    @BindView(R.id.progress_spinner)
    ProgressBar progressBar;

    @BindView(R.id.distressAlertProgress)
    ProgressBar distressAlertProgress;

    @BindView(R.id.distress_alert)
    TextView distressAlert;

    @BindView(R.id.stop_timer)
    TextView stopTime;

    @BindView(R.id.add_time)
    TextView addTime;

    /**
     * True while the five-second distress countdown runs. Each tick sets it. It is cleared when
     * that countdown finishes, is cancelled by a second tap, or is cut short by onPause.
     */
    private boolean alertIsRunning;
    private CountDownTimer alertCountDown;
    /**
     * Set by onPause when it sends the alert early. It is cleared if that send fails, or in
     * onResume, which then posts a ShowAlertDialogEvent. While it is set, a finishing timer with a
     * registered callback reports true to the callback and does not send again.
     */
    private boolean alertSentDuringPushToCancel;

    private Animation animAlpha;
    private APIFacade apiFacade;
    private Activity activity;
    private Bus bus;
    /**
     * When set, removeTimerView and sendAlert report to this callback instead of starting
     * MainActivity or finishing the activity.
     */
    private AlertSentCallback callback;

    public ViewEndpointDistressTimer(Context context) {
        this(context, null);
    }

    public ViewEndpointDistressTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewEndpointDistressTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The bound fields are non-null only after ButterKnife.bind, so the click listener must be
     * wired after it. One listener serves all three buttons and switches on the view id.
     */
    private void init() {
        inflate(getContext(), R.layout.endpoint_alert_timer, this);
        setOrientation(LinearLayout.VERTICAL);
        unbinder = ButterKnife.bind(this);
        animAlpha = AnimationUtils.loadAnimation(getContext(), com.zenribex.shared_res.R.anim.button_alpha);

        DistressClickListener clickListener = new DistressClickListener();
        distressAlert.setOnClickListener(clickListener);
        stopTime.setOnClickListener(clickListener);
        addTime.setOnClickListener(clickListener);
    }

    /**
     * Cancels both timers so their onTick and onFinish no longer update this view or call the API
     * after it is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (alertCountDown != null) {
            alertCountDown.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Dereferences activity without a null check, so setActivity and setApiFacade must come first.
     * The "show_dialog" intent extra opens the end-timer dialog before the fetch. A null result or
     * a failure leaves the countdown unchanged.
     */
    public void getCheckInDetails() {
        if (activity.getIntent().getBooleanExtra("show_dialog", false)) {
            showStopTimeDialog();
        }
        apiFacade.getCheckInDetails(new GenericTask.Callback<HsCheckInDetails>() {
            @Override
            public void onSuccess(HsCheckInDetails hsCheckInDetails) {
                if (hsCheckInDetails != null) {
                    startTimer(hsCheckInDetails.getSendAlertDateTime());
                }
            }

            @Override
            public void onFailure(Object error) {

            }
        });
    }

    /**
     * Queries with the arguments (0, true) and also drives this view's visibility: VISIBLE with a
     * running countdown when details come back, GONE when they are null. A failure changes
     * nothing. Unlike getCheckInDetails, this one tolerates a null activity.
     */
    public void getActiveCheckInDetails() {
        if (activity != null) {
            if (activity.getIntent().getBooleanExtra("show_dialog", false)) {
                showStopTimeDialog();
            }
        }
        apiFacade.getCheckInDetails(0, true, new GenericTask.Callback<HsCheckInDetails>() {
            @Override
            public void onSuccess(HsCheckInDetails hsCheckInDetails) {
                if (hsCheckInDetails != null) {
                    startTimer(hsCheckInDetails.getSendAlertDateTime());
                    setVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object error) {

            }
        });
    }

    public void setApiFacade(APIFacade apiFacade) {
        this.apiFacade = apiFacade;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        animAlpha = AnimationUtils.loadAnimation(getContext(), com.zenribex.shared_res.R.anim.button_alpha);
    }

    /**
     * Registering here lets getCheckIn receive posted results. onPause unregisters the view and
     * onResume registers it again.
     */
    public void setBus(Bus bus) {
        this.bus = bus;
        BusDriver.tryBusRegister("", bus, this);
    }

    /**
     * Bus subscriber that addTime also calls directly. It ignores a null result or one without a
     * check-in.
     */
    @Subscribe
    public void getCheckIn(HsCheckInReturnedValueResult returnedCheckInValue) {
        if (returnedCheckInValue != null && returnedCheckInValue.getCheckIn() != null) {
            startTimer(returnedCheckInValue.getCheckIn().getSendAlertDateTime());
        }
    }

    public void startTimer(Date sendAlertDate) {
        if (sendAlertDate != null) {
            startTimer(sendAlertDate.getTime());
        }
    }

    /**
     * Resets the distress label even when the date is null and the method returns early. The
     * duration is the alert time minus the current time.
     */
    public void startTimer(Long sendAlertDate) {
        distressAlert.setText(getResources().getString(com.zenribex.shared_res.R.string.distress_alert));
        if (sendAlertDate == null) {
            return;
        }
        Long currentTime = Calendar.getInstance().getTimeInMillis();
        progressBar.setVisibility(View.INVISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // For example, an alert 90,500 ms away shows about "1:30" on the first tick, in black. The
        // text turns red once less than 60,000 ms remain.
        countDownTimer = new CountDownTimer(sendAlertDate - currentTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText(convertTime(millisUntilFinished));
                if (millisUntilFinished < 60000) {
                    timer.setTextColor(getResources().getColor(com.zenribex.shared_res.R.color.hs_red_text));
                } else {
                    timer.setTextColor(getResources().getColor(com.zenribex.shared_res.R.color.Black));
                }
            }

            @Override
            public void onFinish() {
                timer.setText(convertTime(0));
                if (alertSentDuringPushToCancel && callback != null) {
                    callback.alertSent(true);
                } else {
                    // restart the timer if the check-in now ends later, otherwise remove the timer view
                    apiFacade.getCheckInDetails(new GenericTask.Callback<HsCheckInDetails>() {
                        @Override
                        public void onSuccess(HsCheckInDetails checkinDetails) {
                            Long currentTime = Calendar.getInstance().getTimeInMillis();
                            // For example, an alert 8,000 ms away fails the 10,000 ms test and
                            // takes removeTimerView(false, false), which reaches only the
                            // callback. An alert 30,000 ms away is posted to the bus, so
                            // getCheckIn restarts the countdown.
                            if (checkinDetails != null
                                    && checkinDetails.getSendAlertDateTime() != null
                                    && (checkinDetails.getSendAlertDateTime().getTime() - currentTime) >= 10000) {
                                HsCheckInReturnedValueResult checkInResult = new HsCheckInReturnedValueResult();
                                checkInResult.setHsCheckInDetails(checkinDetails);
                                bus.post(checkInResult);
                            } else {
                                removeTimerView(false, false);
                            }
                        }

                        @Override
                        public void onFailure(Object error) {
                        }
                    });
                }
            }
        };
        countDownTimer.start();
    }

    private class DistressClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.stop_timer:
                    showStopTimeDialog();
                    break;
                case R.id.add_time:
                    addTime();
                    break;
                case R.id.distress_alert:
                    // A tap while the countdown runs cancels it and restores the label, animation
                    // and progress bar.
                    if (alertIsRunning) {
                        alertCountDown.cancel();
                        alertIsRunning = false;
                        distressAlert.setText(getContext().getString(com.zenribex.shared_res.R.string.distress_alert));
                        distressAlert.clearAnimation();
                        distressAlertProgress.setProgress(0);
                    } else {
                        distressAlert.startAnimation(animAlpha);
                        distressAlert.setText(getContext().getString(com.zenribex.shared_res.R.string.push_to_cancel));
                        // Runs for 5,000 ms with 10 ms ticks. Progress is (1 - remaining / 5000) *
                        // 100. For example, 3,750 ms left gives 25, and 500 ms left gives 90.
                        alertCountDown = new CountDownTimer(5000, 10) {
                            @Override
                            public void onTick(final long millisUntilFinished) {
                                alertIsRunning = true;
                                distressAlertProgress.setProgress((int) ((1 - (millisUntilFinished / (double) 5000)) * (double) 100));
                            }

                            @Override
                            public void onFinish() {
                                alertIsRunning = false;
                                if (callback != null && alertSentDuringPushToCancel) {
                                    callback.alertSent(true);
                                } else {
                                    sendAlert(false);
                                }
                            }
                        };
                        alertCountDown.start();
                    }
                    break;
            }
        }
    }

    /**
     * Splits the milliseconds into hours, minutes and seconds, then picks the format by the
     * largest non-zero unit. For example, 3,725,000 gives "01:02:05", 3,600,000 gives "01:00:00",
     * 125,000 gives "2:05" and 5,000 gives ":05". Locale.US fixes the digits and separators.
     */
    public String convertTime(long timeRemaining) {
        long hours = TimeUnit.MILLISECONDS.toHours(timeRemaining);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeRemaining) % TimeUnit.HOURS.toMinutes(1);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeRemaining) % TimeUnit.MINUTES.toSeconds(1);

        if (hours != 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        } else if (minutes != 0) {
            return String.format(Locale.US, "%d:%02d", minutes, seconds);
        } else {
            return String.format(Locale.US, ":%02d", seconds);
        }
    }

    /**
     * Asks the API to extend the check-in with the argument 10. On success it fades the
     * plus_ten_minutes label out over 2,500 ms and restarts the countdown from the returned
     * check-in. It also restarts SafetyTimerService in the foreground with that check-in. A
     * failure is ignored.
     */
    private void addTime() {
        apiFacade.extendCheckIn(10, new GenericTask.Callback<HsCheckInReturnedValueResult>() {
            @Override
            public void onSuccess(HsCheckInReturnedValueResult returnedCheckInValue) {
                AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                animation.setDuration(2500);
                plusTenMinutes.startAnimation(animation);
                getCheckIn(returnedCheckInValue);
                Intent intent = new Intent(getContext(), SafetyTimerService.class);
                intent.putExtra(SafetyTimerService.getCHECK_IN_DATA(), returnedCheckInValue.getCheckIn());
                ContextCompat.startForegroundService(getContext(), intent);
            }

            @Override
            public void onFailure(Object error) {

            }
        });
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. Confirming ends the check-in,
     * stores the result in UserManager, stops SafetyTimerService, and calls removeTimerView(true,
     * false): the callback gets false, or MainActivity starts and the activity finishes. A failure
     * only shows a toast.
     */
    public void showStopTimeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(com.zenribex.shared_res.R.string.end_timer));
        builder.setMessage(getResources().getString(com.zenribex.shared_res.R.string.end_timer_check));
        builder.setCancelable(false);

        builder.setPositiveButton(getResources().getString(com.zenribex.shared_res.R.string.end), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                apiFacade.endCheckIn(new GenericTask.Callback<HsCheckInReturnedValueResult>() {
                    @Override
                    public void onSuccess(HsCheckInReturnedValueResult returnedCheckInValue) {
                        UserManager.checkInDetails(returnedCheckInValue);
                        getContext().stopService(new Intent(getContext(), SafetyTimerService.class));
                        removeTimerView(true, false);
                    }

                    @Override
                    public void onFailure(Object error) {
                        Toast.makeText(getContext(), getResources().getString(com.zenribex.shared_res.R.string.unable_to_stop_timer), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        builder.setNegativeButton(getResources().getString(com.zenribex.shared_res.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Do nothing
            }
        });
        builder.show();
    }

    /**
     * On success the result is posted to the bus, where getCheckIn may restart the countdown from
     * it, and then a ShowAlertDialogEvent is posted. With a callback registered, removeTimerView
     * takes over. Without one, finish decides whether the activity closes. A failure resets the
     * button and shows a toast.
     */
    public void sendAlert(final boolean finish) {
        //send alert
        apiFacade.sendAlert(new GenericTask.Callback<HsCheckInReturnedValueResult>() {
            @Override
            public void onSuccess(HsCheckInReturnedValueResult returnedCheckInValue) {
                distressAlert.clearAnimation();
                distressAlertProgress.setProgress(0);
                bus.post(returnedCheckInValue);
                UserManager.checkInDetails(returnedCheckInValue);
                getContext().stopService(new Intent(getContext(), SafetyTimerService.class));
                bus.post(new ShowAlertDialogEvent());
                if (callback != null) {
                    removeTimerView(false, false);
                } else if (finish) {
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Object error) {
                distressAlert.clearAnimation();
                distressAlertProgress.setProgress(0);
                distressAlert.setText(getContext().getString(com.zenribex.shared_res.R.string.distress_alert));
                Toast.makeText(getContext(), "Unable to send distress alert", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The callback takes priority over navigation. With no callback, nothing happens when
     * startMainActivity is false or activity is null. alertJustSent adds the "showAlertSentDialog"
     * extra to the MainActivity intent.
     */
    private void removeTimerView(boolean startMainActivity, boolean alertJustSent) {
        if (callback != null) {
            callback.alertSent(false);
        } else if (startMainActivity) {
            if (activity != null) {
                Intent intent = new Intent(activity, MainActivity.class);
                if (alertJustSent) {
                    intent.putExtra("showAlertSentDialog", true);
                }
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    public interface AlertSentCallback {
        /**
         * Receives true when the alert was already sent early by onPause, and false from
         * removeTimerView.
         */
        void alertSent(boolean timerAlreadyFinished);
    }

    public void register(AlertSentCallback callback) {
        this.callback = callback;
    }

    /**
     * The pause path unregisters the view from the bus, so registering again here is what restores
     * getCheckIn.
     */
    public void onResume() {
        BusDriver.tryBusRegister("", bus, this);
        if (alertSentDuringPushToCancel) {
            alertSentDuringPushToCancel = false;
            bus.post(new ShowAlertDialogEvent());
        }
    }

    /**
     * If the distress countdown is running when the host pauses, the alert is sent at once instead
     * of waiting for the timer. The flag is set before the request so that the timers and onResume
     * see it. On success the view leaves the bus and goes to MainActivity with the alert-sent
     * extra, or the callback gets false. On failure the flag is cleared.
     */
    public void onPause() {
        if (alertIsRunning) {
            alertSentDuringPushToCancel = true;
            apiFacade.sendAlert(new GenericTask.Callback<HsCheckInReturnedValueResult>() {
                @Override
                public void onSuccess(HsCheckInReturnedValueResult returnedCheckInValue) {
                    bus.post(returnedCheckInValue);
                    UserManager.checkInDetails(returnedCheckInValue);
                    getContext().stopService(new Intent(getContext(), SafetyTimerService.class));
                    BusDriver.tryBusUnregister("", bus, ViewEndpointDistressTimer.this);
                    removeTimerView(true, true);
                }

                @Override
                public void onFailure(Object error) {
                    alertSentDuringPushToCancel = false;
                }
            });
            // Cancelling here means the countdown's onFinish never runs, so sendAlert is not
            // called a second time. The button resets right away, without waiting for the request.
            alertCountDown.cancel();
            alertIsRunning = false;
            distressAlert.setText(activity.getString(com.zenribex.shared_res.R.string.distress_alert));
            distressAlert.clearAnimation();
            distressAlertProgress.setProgress(0);
        } else {
            BusDriver.tryBusUnregister("", bus, this);
        }
    }
}
