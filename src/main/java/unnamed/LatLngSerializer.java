/*
 * Stores a LatLng as two floats, latitude then longitude; null or a non-LatLng value is written as
 * (0, 0).
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.lang.annotation.Annotation;

public class LatLngSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    LatLng latLng = new LatLng(0, 0);

    if (value != null && value instanceof LatLng) {
      latLng = (LatLng) value;
    }

    buffer.writeFloat((float) latLng.latitude);
    buffer.writeFloat((float) latLng.longitude);
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    // Java evaluates arguments left to right, so the first float read becomes latitude, matching
    // the write order.
    return new LatLng(buffer.readFloat(), buffer.readFloat());
  }
}
