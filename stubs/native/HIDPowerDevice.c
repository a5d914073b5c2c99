/*
 * Stand-in for the HIDPowerDevice library of monitor1.HIDPowerDevice (loaded on the Windows
 * platforms): it reads and writes the simulated HID UPS sim.HidUps (see simhid.h) by XCP codes,
 * UPSGroupIndex being the i_Get / i_Set code and UPSIndex its option1, as monitor1.ThreadUSB
 * uses them. Only the codes in the tables below are known; the others read -1.
 */
#include "simhid.h"

struct code { int group; int index; const char *name; int invert; };

/* i_Get codes (XCPConst_I) and the device field each reads */
static const struct code gets[] = {
	{ 4, 0, "capacity", 0 }, { 11, 0, "runtime", 0 }, { 16, 0, "batteryVoltage", 0 },
	{ 17, 1, "outputVoltage", 0 }, { 19, 0, "outputFrequency", 0 }, { 29, 1, "inputVoltage", 0 },
	{ 30, 0, "inputFrequency", 0 }, { 32, 1, "percentLoad", 0 }, { 33, 0, "outputPower", 0 },
	{ 42, 0, "configApparentPower", 0 }, { 44, 0, "configActivePower", 0 },
	{ 48, 0, "ambientTemperature", 0 }, { 52, 0, "batteryTemperature", 0 },
	{ 22, 34, "configVoltage", 0 }, { 22, 35, "configFrequency", 0 }, { 22, 36, "configBatteryVoltage", 0 },
	{ 69, 0, "outletSwitchable", 0 }, { 95, 0, "test", 0 },
	{ 70, 74, "delayBeforeShutdown", 0 }, { 70, 141, "delayBeforeStartup", 0 },
	{ 1, 138, "voltageOutOfRange", 0 }, { 1, 95, "belowCapacityLimit", 0 }, { 1, 28, "overload", 0 },
	{ 1, 94, "shutdownImminent", 0 }, { 1, 149, "powerFail", 0 }, { 1, 243, "needReplacement", 0 },
	{ 1, 249, "internalFailure", 0 }, { 1, 240, "discharging", 0 }, { 1, 256, "good", 1 },
	{ 0, 0, NULL, 0 }
};

/* i_Set codes with the field they write */
static const struct code sets[] = {
	{ 18, 74, "delayBeforeShutdown", 0 }, { 18, 141, "delayBeforeStartup", 0 },
	{ 1, 109, "capacityLimit", 0 }, { 1, 76, "horn", 0 }, { 1, 75, "remainingTimeLimit", 0 },
	{ 0, 0, NULL, 0 }
};

/* i_Get string codes and their string descriptor index */
static const int strings[][2] = { { 12, 1 }, { 93, 2 }, { 94, 3 }, { 92, 4 }, { 0, 0 } };

static const struct code *find(const struct code *t, int group, int index)
{
	for (; t->name != NULL; t++) {
		if (t->group == group && t->index == index) return t;
	}
	return NULL;
}

static jint value(JNIEnv *env, const char *name)
{
	jclass c = sim_class(env);
	return (*env)->CallStaticIntMethod(env, c,
		(*env)->GetStaticMethodID(env, c, "value", "(Ljava/lang/String;)I"), (*env)->NewStringUTF(env, name));
}

static void set_value(JNIEnv *env, const char *name, jint v)
{
	jclass c = sim_class(env);
	(*env)->CallStaticVoidMethod(env, c,
		(*env)->GetStaticMethodID(env, c, "setValue", "(Ljava/lang/String;I)V"), (*env)->NewStringUTF(env, name), v);
}

JNIEXPORT jboolean JNICALL Java_monitor1_HIDPowerDevice_FindHIDPowerDevice(JNIEnv *env, jobject self)
{
	return sim_present(env) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_monitor1_HIDPowerDevice_IsUPSConnectLost(JNIEnv *env, jobject self)
{
	return sim_present(env) ? JNI_FALSE : JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_monitor1_HIDPowerDevice_Close(JNIEnv *env, jobject self)
{
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_monitor1_HIDPowerDevice_ExpiredAllData(JNIEnv *env, jobject self)
{
	return JNI_TRUE;
}

JNIEXPORT jlong JNICALL Java_monitor1_HIDPowerDevice_GetLongValue(JNIEnv *env, jobject self, jint group, jint index)
{
	const struct code *c = find(gets, group, index);
	jint v;
	if (c == NULL || !sim_present(env)) return -1;
	v = value(env, c->name);
	return c->invert ? (v == 0) : v;
}

JNIEXPORT jstring JNICALL Java_monitor1_HIDPowerDevice_GetString(JNIEnv *env, jobject self, jint group)
{
	int i;
	jclass c = sim_class(env);
	for (i = 0; strings[i][0] != 0; i++) {
		if (strings[i][0] == group && sim_present(env)) {
			return (jstring)(*env)->CallStaticObjectMethod(env, c,
				(*env)->GetStaticMethodID(env, c, "string", "(I)Ljava/lang/String;"), strings[i][1]);
		}
	}
	return NULL;
}

JNIEXPORT jint JNICALL Java_monitor1_HIDPowerDevice_SetLongValue(JNIEnv *env, jobject self, jint group, jint index, jlong v)
{
	const struct code *c;
	if (!sim_present(env)) return 9;
	if (group == 20) { /* battery test: the value is option1 */
		set_value(env, "test", index);
		return 0;
	}
	c = find(sets, group, index);
	if (c == NULL) return 25;
	set_value(env, c->name, (jint)v);
	return 0;
}

JNIEXPORT jint JNICALL Java_monitor1_HIDPowerDevice_SetString(JNIEnv *env, jobject self, jint group, jstring v)
{
	return 25;
}
