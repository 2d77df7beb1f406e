/*
 * Routes the cycle feature's snap work to one of three back ends. When the canned-data manager
 * reports bypass, it handles the work. Otherwise image uploads and sensor-based address lookups go
 * onto a shared task queue, and snap create, update and finish go through Retrofit calls on
 * SnapService. The queue methods return at once and leave all further work to the queued task. The
 * Retrofit methods enqueue asynchronously and report back only through the Otto bus on success or
 * a long toast on failure. Every field is set once in the constructor, so the facade keeps no
 * per-snap state, and any ordering between snap calls is up to callers.
 */
package com.zenribex.cycle.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.cycle.api.model.BaseSnapResult;
import com.zenribex.cycle.api.model.SensorData;
import com.zenribex.cycle.api.task.ListPropertyAddressByLatLongHeadingTask;
import com.zenribex.cycle.api.task.UploadCycleImageTask;
import com.zenribex.network.core.GenericWrapper;
import com.zenribex.snap.api.SnapBeginCreateRequest;
import com.zenribex.snap.api.SnapEndCreateRequest;
import com.zenribex.snap.api.SnapService;
import com.zenribex.snap.api.SnapUpdateRequest;
import com.zenribex.snap.api.event.SnapCreatedEvent;
import com.zenribex.snap.api.model.HsPropertyAddressFeedItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.tester.CannedDataManager;
import com.zenribex.user.UserManager;
import com.zenribex.util.ViewUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * One shared instance is intended; since no field is reassigned after construction, sharing it
 * adds no changing state.
 */
@Singleton
public class CycleApiFacade {
    private static final String LOG_TAG = CycleApiFacade.class.getSimpleName();

    /**
     * Held for the facade's lifetime and used both to build upload tasks and to show failure
     * toasts from callbacks; it is not the context passed to sendSensorData.
     */
    private final Context mContext;
    private CannedDataManager cannedDataManager;
    private GenericTaskQueue<GenericTask> genericTaskQueue;
    private UrlBuilder urlBuilder;
    private SnapService snapService;
    private UserManager userManager;

    private Bus bus;

    @Inject
    public CycleApiFacade(Context context,
                          CannedDataManager cannedDataManager,
                          Bus bus,
                          GenericTaskQueue<GenericTask> genericTaskQueue,
                          UrlBuilder urlBuilder,
                          SnapService snapService,
                          UserManager userManager) {
        this.mContext = context;
        this.cannedDataManager = cannedDataManager;
        this.genericTaskQueue = genericTaskQueue;
        this.urlBuilder = urlBuilder;
        this.snapService = snapService;
        this.userManager = userManager;

        this.bus = bus;
    }

    /**
     * bypass() is asked on each call rather than cached. The queued UploadCycleImageTask does the
     * upload after this method has already returned.
     */
    public void uploadImage(Long snapId, String imageUuid) {
        Log.d(LOG_TAG, "Attempting to upload image for: " + snapId);
        if(cannedDataManager.bypass()) {
            cannedDataManager.uploadImage(snapId, imageUuid);
        } else {
            UploadCycleImageTask task = new UploadCycleImageTask(mContext, snapId, imageUuid);
            genericTaskQueue.add(task);
        }
    }

    /**
     * A null sensorData skips only the log line and is still passed on in both branches.
     */
    public void sendSensorData(Context context, SensorData sensorData) {
        if (sensorData != null){
            Log.d(LOG_TAG, String.format("snap with sensorData:%s", sensorData.toString()));
        }

        if(cannedDataManager.bypass()){
            cannedDataManager.sendSensorData(sensorData);
        } else {
            // The task gets whatever bypassSensorData returns, not necessarily the caller's
            // object, and the caller's context is used only for this call.
            sensorData = cannedDataManager.bypassSensorData(context, sensorData);
            ListPropertyAddressByLatLongHeadingTask task = new ListPropertyAddressByLatLongHeadingTask(urlBuilder, sensorData);
            genericTaskQueue.add(task);
        }
    }

    /**
     * Reads ids from result and the share setting from the current user's details, so both must be
     * non-null. The fifth request argument is 0 in stealth mode; otherwise it is 6 when
     * shareToStream is true and 2 when false. For example, stealthMode=false with
     * shareToStream=true sends 6, while stealthMode=true sends 0 whatever the setting.
     */
    public void createSnap(PropertyAddressItemDelegate result, Integer resultOrdinal,
                           Long snapDefinitionId, boolean stealthMode) {

        Long addressID = result.getId();
        Long propertyID = result.getPropertyId();
        boolean shareToStream = userManager.getMyUserDetails().delegate().isShareToStream();

        Call<GenericWrapper<BaseSnapResult.CreateSnapResult>> call;
        if(stealthMode) {
            SnapBeginCreateRequest body = new SnapBeginCreateRequest(addressID, propertyID, snapDefinitionId, resultOrdinal, 0);
            call = snapService.beginCreate(body);
        } else {
            SnapBeginCreateRequest body = new SnapBeginCreateRequest(addressID, propertyID, snapDefinitionId, resultOrdinal, shareToStream ? 6 : 2);
            call = snapService.beginCreate(body);
        }

        // Success posts the unwrapped CreateSnapResult on the bus. An error status is wrapped in
        // an HttpException and passed to onFailure, so network errors and error statuses both end
        // in the same toast and nothing is posted.
        call.enqueue(new Callback<GenericWrapper<BaseSnapResult.CreateSnapResult>>() {
            @Override
            public void onResponse(Call<GenericWrapper<BaseSnapResult.CreateSnapResult>> call, Response<GenericWrapper<BaseSnapResult.CreateSnapResult>> response) {
                if(response.isSuccessful()) {
                    bus.post(response.body().getWrappedObject());
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<GenericWrapper<BaseSnapResult.CreateSnapResult>> call, Throwable t) {
                ViewUtil.toastAndInfo(mContext, LOG_TAG, "Sorry, your snap could not be created. Please try again.", Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Has no stealth or sharing choice: it pairs an existing snap and instance id with the newly
     * chosen address, property and ordinal.
     */
    public void updateSnap(PropertyAddressItemDelegate result, Integer resultOrdinal, Long snapId, Integer snapInstanceId) {
        Long addressId = result.getId();
        Long propertyId = result.getPropertyId();

        Call<GenericWrapper<BaseSnapResult.UpdateSnapResult>> call = snapService.update(
                new SnapUpdateRequest(snapId, snapInstanceId, addressId, propertyId, resultOrdinal));

        // Routes success and failure the same way as createSnap. Posting an UpdateSnapResult
        // rather than a CreateSnapResult lets bus subscribers tell the two outcomes apart by type.
        call.enqueue(new Callback<GenericWrapper<BaseSnapResult.UpdateSnapResult>>() {
            @Override
            public void onResponse(Call<GenericWrapper<BaseSnapResult.UpdateSnapResult>> call, Response<GenericWrapper<BaseSnapResult.UpdateSnapResult>> response) {
                if(response.isSuccessful()) {
                    bus.post(response.body().getWrappedObject());
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<GenericWrapper<BaseSnapResult.UpdateSnapResult>> call, Throwable t) {
                ViewUtil.toastAndInfo(mContext, LOG_TAG, "Sorry, your snap could not be updated. Please try again.", Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * The request's second argument is always false here. imageUuid is final so the anonymous
     * callback can capture it.
     */
    public void endCreateSnap(Long snapId, final String imageUuid) {
        Call<GenericWrapper<HsPropertyAddressFeedItem>> call = snapService.endCreate(new SnapEndCreateRequest(snapId, false));

        call.enqueue(new Callback<GenericWrapper<HsPropertyAddressFeedItem>>() {
            @Override
            public void onResponse(Call<GenericWrapper<HsPropertyAddressFeedItem>> call, Response<GenericWrapper<HsPropertyAddressFeedItem>> response) {
                if(response.isSuccessful()) {
                    // The caller's uuid is set on the server's item before posting, so
                    // SnapCreatedEvent subscribers receive both together.
                    HsPropertyAddressFeedItem endCreateResult = response.body().getWrappedObject();
                    endCreateResult.setImageUuid(imageUuid);
                    bus.post(SnapCreatedEvent.newInstance(endCreateResult));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<GenericWrapper<HsPropertyAddressFeedItem>> call, Throwable t) {
                ViewUtil.toastAndInfo(mContext, LOG_TAG, "Sorry, your snap could not be saved. Please try again.", Toast.LENGTH_LONG);
            }
        });
    }
}
