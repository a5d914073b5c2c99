/*
 * Shared by the native stand-ins of the USB HID libraries (shutusb.c, shuthid.c,
 * HIDPowerDevice.c): the simulated device is the Java class sim.HidUps (stubs/java/sim), and
 * these helpers call its static methods.
 */
#ifndef SIMHID_H
#define SIMHID_H

#include <jni.h>
#include <string.h>

static jclass sim_class(JNIEnv *env)
{
	return (*env)->FindClass(env, "sim/HidUps");
}

static jint sim_int(JNIEnv *env, const char *name)
{
	jclass c = sim_class(env);
	if (c == NULL) return -1;
	return (*env)->CallStaticIntMethod(env, c, (*env)->GetStaticMethodID(env, c, name, "()I"));
}

static int sim_present(JNIEnv *env)
{
	jclass c = sim_class(env);
	if (c == NULL) return 0;
	return (*env)->CallStaticBooleanMethod(env, c, (*env)->GetStaticMethodID(env, c, "present", "()Z"));
}

/* static int name(int, byte[], int) */
static jint sim_report(JNIEnv *env, const char *name, jint id, jbyteArray buf, jint len)
{
	jclass c = sim_class(env);
	if (c == NULL || buf == NULL) return -1;
	return (*env)->CallStaticIntMethod(env, c, (*env)->GetStaticMethodID(env, c, name, "(I[BI)I"), id, buf, len);
}

/* copies a byte[] returned by a static no-argument method; returns its length or -1 */
static jint sim_bytes(JNIEnv *env, const char *name, jbyteArray buf, jint len)
{
	jclass c = sim_class(env);
	jbyteArray a;
	jint n;
	if (c == NULL || buf == NULL) return -1;
	a = (jbyteArray)(*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, name, "()[B"));
	if (a == NULL) return -1;
	n = (*env)->GetArrayLength(env, a);
	if (n > len) n = len;
	if (n > (*env)->GetArrayLength(env, buf)) n = (*env)->GetArrayLength(env, buf);
	{
		jbyte *src = (*env)->GetByteArrayElements(env, a, NULL);
		(*env)->SetByteArrayRegion(env, buf, 0, n, src);
		(*env)->ReleaseByteArrayElements(env, a, src, JNI_ABORT);
	}
	return n;
}

/* string descriptor index as UTF-8 bytes; returns their count or -1 */
static jint sim_string(JNIEnv *env, jint index, jbyteArray buf, jint len)
{
	jclass c = sim_class(env);
	jstring s;
	const char *chars;
	jint n;
	if (c == NULL || buf == NULL) return -1;
	s = (jstring)(*env)->CallStaticObjectMethod(env, c,
		(*env)->GetStaticMethodID(env, c, "string", "(I)Ljava/lang/String;"), index);
	if (s == NULL) return -1;
	chars = (*env)->GetStringUTFChars(env, s, NULL);
	n = (jint)strlen(chars);
	if (n > len) n = len;
	if (n > (*env)->GetArrayLength(env, buf)) n = (*env)->GetArrayLength(env, buf);
	(*env)->SetByteArrayRegion(env, buf, 0, n, (const jbyte *)chars);
	(*env)->ReleaseStringUTFChars(env, s, chars);
	return n;
}

/* whether the device's vendor/product is in the n matcher pairs (product -1: any) */
static int sim_matches(JNIEnv *env, jshortArray matchers, jint n)
{
	jint vid = sim_int(env, "vendorId") & 0xffff, pid = sim_int(env, "productId") & 0xffff;
	jint i, found = 0, len;
	jshort *m;
	if (matchers == NULL) return 0;
	len = (*env)->GetArrayLength(env, matchers);
	m = (*env)->GetShortArrayElements(env, matchers, NULL);
	for (i = 0; i < n && 2 * i + 1 < len; i++) {
		if ((m[2 * i] & 0xffff) == vid && (m[2 * i + 1] == -1 || (m[2 * i + 1] & 0xffff) == pid)) found = 1;
	}
	(*env)->ReleaseShortArrayElements(env, matchers, m, JNI_ABORT);
	return found;
}

/* fills deviceDatas[0] (vendorId, serialNumber) with the device; returns the count, 0 or 1 */
static jint sim_find(JNIEnv *env, jobjectArray datas, jint size)
{
	jobject d;
	jclass dc, c;
	jstring sn;
	if (datas == NULL || size < 1 || (*env)->GetArrayLength(env, datas) < 1 || !sim_present(env)) return 0;
	d = (*env)->GetObjectArrayElement(env, datas, 0);
	if (d == NULL) return 0;
	dc = (*env)->GetObjectClass(env, d);
	c = sim_class(env);
	sn = (jstring)(*env)->CallStaticObjectMethod(env, c,
		(*env)->GetStaticMethodID(env, c, "serialNumber", "()Ljava/lang/String;"));
	(*env)->SetIntField(env, d, (*env)->GetFieldID(env, dc, "vendorId", "I"), sim_int(env, "vendorId"));
	(*env)->SetObjectField(env, d, (*env)->GetFieldID(env, dc, "serialNumber", "Ljava/lang/String;"), sn);
	return 1;
}

/* whether the device answers to vendorId (0 any), index 0 and serialNumber (empty any) */
static int sim_accepts(JNIEnv *env, jint vendorId, jint deviceIndex, jstring serialNumber)
{
	int ok = sim_present(env) && deviceIndex == 0
		&& (vendorId == 0 || (vendorId & 0xffff) == (sim_int(env, "vendorId") & 0xffff));
	if (ok && serialNumber != NULL) {
		jclass c = sim_class(env);
		jstring own = (jstring)(*env)->CallStaticObjectMethod(env, c,
			(*env)->GetStaticMethodID(env, c, "serialNumber", "()Ljava/lang/String;"));
		const char *a = (*env)->GetStringUTFChars(env, serialNumber, NULL);
		const char *b = (*env)->GetStringUTFChars(env, own, NULL);
		ok = a[0] == 0 || strcmp(a, b) == 0;
		(*env)->ReleaseStringUTFChars(env, serialNumber, a);
		(*env)->ReleaseStringUTFChars(env, own, b);
	}
	return ok;
}

#endif
