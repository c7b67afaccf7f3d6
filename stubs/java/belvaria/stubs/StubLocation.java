// Shared by the location stand-ins (Baidu's LocationClient, Tencent's TencentLocationManager): the
// position set for the run, as there is no device to locate.
package belvaria.stubs;

public final class StubLocation {
    private StubLocation() {
    }

    /** The system property stubs.location ("lat,lng") as {lat, lng}, or null when unset or not a position. */
    public static double[] read() {
        String value = System.getProperty("stubs.location");
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                return null;
            }
            return new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
