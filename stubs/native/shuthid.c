/*
 * Stand-in for the Windows HID library behind brasanex.lib.WinLibUsb (loaded as "shuthid"): it
 * walks the usage paths of the simulated HID UPS sim.HidUps (see simhid.h) and reads and writes
 * its fields by their index in that walk. A path is one int per node, usage page << 16 | usage.
 */
#include "simhid.h"

static jint cursor = -1;

static jint path(JNIEnv *env, jintArray buf, jint len)
{
	jclass c = sim_class(env);
	jintArray p;
	jint n;
	if (c == NULL || buf == NULL || !sim_present(env) || cursor < 0 || cursor >= sim_int(env, "itemCount")) return -1;
	p = (jintArray)(*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "itemPath", "(I)[I"), cursor);
	n = (*env)->GetArrayLength(env, p);
	if (n > len) n = len;
	if (n > (*env)->GetArrayLength(env, buf)) n = (*env)->GetArrayLength(env, buf);
	{
		jint *src = (*env)->GetIntArrayElements(env, p, NULL);
		(*env)->SetIntArrayRegion(env, buf, 0, n, src);
		(*env)->ReleaseIntArrayElements(env, p, src, JNI_ABORT);
	}
	return n;
}

JNIEXPORT jint JNICALL Java_brasanex_lib_WinLibUsb_findUsb(JNIEnv *env, jobject self, jobjectArray datas, jint size, jint vendorId)
{
	if (vendorId != 0 && (vendorId & 0xffff) != (sim_int(env, "vendorId") & 0xffff)) return 0;
	return sim_find(env, datas, size);
}

JNIEXPORT jlong JNICALL Java_brasanex_lib_WinLibUsb_openUsb(JNIEnv *env, jobject self, jint vendorId, jint deviceIndex, jstring serialNumber)
{
	return sim_accepts(env, vendorId, deviceIndex, serialNumber) ? 1 : 0;
}

JNIEXPORT void JNICALL Java_brasanex_lib_WinLibUsb_close(JNIEnv *env, jobject self, jlong handle)
{
	cursor = -1;
}

JNIEXPORT jint JNICALL Java_brasanex_lib_WinLibUsb_getHeadPath(JNIEnv *env, jobject self, jlong handle, jintArray buf, jint len)
{
	cursor = 0;
	return path(env, buf, len);
}

JNIEXPORT jint JNICALL Java_brasanex_lib_WinLibUsb_getNextPath(JNIEnv *env, jobject self, jlong handle, jintArray buf, jint len)
{
	if (cursor >= 0) cursor++;
	return path(env, buf, len);
}

JNIEXPORT jint JNICALL Java_brasanex_lib_WinLibUsb_getValue(JNIEnv *env, jobject self, jlong handle, jint item, jobject data)
{
	jclass c = sim_class(env), dc;
	jint value;
	if (item < 0 || item >= sim_int(env, "itemCount")) return 25;
	if (!sim_present(env)) return 9;
	value = (*env)->CallStaticIntMethod(env, c, (*env)->GetStaticMethodID(env, c, "getItem", "(I)I"), item);
	dc = (*env)->GetObjectClass(env, data);
	(*env)->SetIntField(env, data, (*env)->GetFieldID(env, dc, "varType", "I"), 2);
	(*env)->SetLongField(env, data, (*env)->GetFieldID(env, dc, "lValue", "J"), (jlong)value);
	return 0;
}

JNIEXPORT jint JNICALL Java_brasanex_lib_WinLibUsb_setValue(JNIEnv *env, jobject self, jlong handle, jint item, jint value)
{
	jclass c = sim_class(env);
	if (item < 0 || item >= sim_int(env, "itemCount")) return 25;
	if (!sim_present(env)) return 9;
	return (*env)->CallStaticBooleanMethod(env, c, (*env)->GetStaticMethodID(env, c, "setItem", "(II)Z"), item, value) ? 0 : 16;
}

JNIEXPORT jint JNICALL Java_brasanex_lib_WinLibUsb_getString(JNIEnv *env, jobject self, jlong handle, jint index, jbyteArray buf, jint len)
{
	jint n;
	if (!sim_present(env)) return 0;
	n = sim_string(env, index, buf, len);
	return n < 0 ? 0 : n;
}
