// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** How a map starts: its camera and map type. */
public final class GoogleMapOptions implements Parcelable {
    private CameraPosition camera;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;

    public GoogleMapOptions() {
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public GoogleMapOptions mapType(int mapType) {
        this.mapType = mapType;
        return this;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    public int getMapType() {
        return mapType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mapType);
        dest.writeInt(camera == null ? 0 : 1);
        if (camera == null) return;
        dest.writeParcelable(camera.target, flags);
        dest.writeFloatArray(new float[] {camera.zoom, camera.tilt, camera.bearing});
    }

    public static final Creator<GoogleMapOptions> CREATOR = new Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel in) {
            GoogleMapOptions options = new GoogleMapOptions().mapType(in.readInt());
            if (in.readInt() == 1) {
                LatLng target = in.readParcelable(LatLng.class.getClassLoader());
                float[] view = in.createFloatArray();
                options.camera(new CameraPosition(target, view[0], view[1], view[2]));
            }
            return options;
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };
}
