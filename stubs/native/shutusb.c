/*
 * Stand-in for the USB HID library behind brasanex.lib.LibUsb (loaded as "shutusb"): instead of
 * a USB bus it reaches the simulated HID UPS sim.HidUps (see simhid.h). Handle 1 is the device.
 */
#include "simhid.h"

#define TYPE_REPORT 1
#define TYPE_FEATURE 2

JNIEXPORT jlong JNICALL Java_brasanex_lib_LibUsb_open(JNIEnv *env, jobject self, jshortArray matchers, jint n)
{
	return sim_present(env) && sim_matches(env, matchers, n) ? 1 : 0;
}

JNIEXPORT void JNICALL Java_brasanex_lib_LibUsb_close(JNIEnv *env, jobject self, jlong handle)
{
}

JNIEXPORT jshort JNICALL Java_brasanex_lib_LibUsb_getVendorId(JNIEnv *env, jobject self, jlong handle)
{
	return (jshort)sim_int(env, "vendorId");
}

JNIEXPORT jshort JNICALL Java_brasanex_lib_LibUsb_getProductId(JNIEnv *env, jobject self, jlong handle)
{
	return (jshort)sim_int(env, "productId");
}

JNIEXPORT jint JNICALL Java_brasanex_lib_LibUsb_getHidDesc(JNIEnv *env, jobject self, jlong handle, jbyteArray buf, jint len)
{
	if (!sim_present(env)) return -1;
	return sim_bytes(env, "hidDescriptor", buf, len);
}

JNIEXPORT jint JNICALL Java_brasanex_lib_LibUsb_getReportDesc(JNIEnv *env, jobject self, jlong handle, jbyteArray buf, jint len)
{
	if (!sim_present(env)) return -1;
	return sim_bytes(env, "reportDescriptor", buf, len);
}

JNIEXPORT jint JNICALL Java_brasanex_lib_LibUsb_getReport(JNIEnv *env, jobject self, jlong handle, jint type, jint id, jbyteArray buf, jint len)
{
	if (type != TYPE_FEATURE && type != TYPE_REPORT) return -1;
	return sim_report(env, "getFeature", id, buf, len);
}

JNIEXPORT jint JNICALL Java_brasanex_lib_LibUsb_setReport(JNIEnv *env, jobject self, jlong handle, jint type, jint id, jbyteArray buf, jint len)
{
	if (type != TYPE_FEATURE) return -1;
	return sim_report(env, "setFeature", id, buf, len);
}

JNIEXPORT jint JNICALL Java_brasanex_lib_LibUsb_getIndexString(JNIEnv *env, jobject self, jlong handle, jint index, jbyteArray buf, jint len)
{
	if (!sim_present(env)) return -1;
	return sim_string(env, index, buf, len);
}

JNIEXPORT jint JNICALL Java_brasanex_lib_LibUsb_findUsb(JNIEnv *env, jobject self, jobjectArray datas, jint size, jshortArray matchers, jint n)
{
	if (!sim_matches(env, matchers, n)) return 0;
	return sim_find(env, datas, size);
}

JNIEXPORT jlong JNICALL Java_brasanex_lib_LibUsb_openUsb(JNIEnv *env, jobject self, jint vendorId, jint deviceIndex, jstring serialNumber, jshortArray matchers, jint n)
{
	return sim_matches(env, matchers, n) && sim_accepts(env, vendorId, deviceIndex, serialNumber) ? 1 : 0;
}
