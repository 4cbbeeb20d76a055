/*
 * Ping request carrying an id, a counter and a location, serialized in FieldIndex order under the
 * PING message type.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public class PingRequest extends BaseRequest {

	@Override
	public MessageDescriptor getMessageType() {
		return getCommandType();
	}

	@FieldIndex(index = 1)
	public byte pingId;

	@FieldIndex(index = 2)
	public int counter;

	@FieldIndex(index = 3)
	private LatLng location;

	/**
	 * pingId keeps only its low byte, so 300 is sent as 44. A location that CommonUtils judges
	 * invalid is replaced by 0,0, so after this call location is never null.
	 */
	public void setPingData(int pingId, int counter, LatLng latLng) {
		this.pingId = (byte) pingId;
		this.counter = counter;
		if (!CommonUtils.isInvalidLatLng(latLng)) {
			this.location = latLng;
		} else {
			this.location = new LatLng(0, 0);
		}
	}

	public MessageType getCommandType() {
		return MessageType.PING;
	}
}
