/*
 * Stand-in for the native event-log library of monitor1.WriteSystemEventLog on Linux
 * (libwriteLinuxSystemLog / libwriteLinuxSystemLogamd): writes the monitor's events to the
 * system log with syslog(3).
 */
#include <jni.h>
#include <string.h>
#include <syslog.h>

/* event types of the callers (sclass.SHistoryClass) */
#define EVENTLOG_ERROR_TYPE 0x0001
#define EVENTLOG_WARNING_TYPE 0x0002

static char ident[128] = "monitor1";

/* Source is a Windows registry path; its last part names the program in the log. */
JNIEXPORT void JNICALL Java_monitor1_WriteSystemEventLog_registerSource(JNIEnv *env, jclass cls, jstring source)
{
	const char *s;
	const char *last;
	if (source == NULL)
		return;
	s = (*env)->GetStringUTFChars(env, source, NULL);
	if (s == NULL)
		return;
	last = strrchr(s, '\\');
	last = last ? last + 1 : s;
	if (*last) {
		strncpy(ident, last, sizeof(ident) - 1);
		ident[sizeof(ident) - 1] = 0;
	}
	(*env)->ReleaseStringUTFChars(env, source, s);
	closelog();
	openlog(ident, LOG_PID, LOG_USER);
}

/* The callers pass the product name first and the event text second. */
JNIEXPORT void JNICALL Java_monitor1_WriteSystemEventLog_writeSystemLog(JNIEnv *env, jclass cls, jstring name,
		jstring text, jint eventId, jint level)
{
	const char *n = name ? (*env)->GetStringUTFChars(env, name, NULL) : NULL;
	const char *t = text ? (*env)->GetStringUTFChars(env, text, NULL) : NULL;
	int priority = LOG_INFO;
	if (level == EVENTLOG_ERROR_TYPE)
		priority = LOG_ERR;
	else if (level == EVENTLOG_WARNING_TYPE)
		priority = LOG_WARNING;
	syslog(LOG_USER | priority, "%s: %s (event %d)", n ? n : ident, t ? t : "", (int) eventId);
	if (n)
		(*env)->ReleaseStringUTFChars(env, name, n);
	if (t)
		(*env)->ReleaseStringUTFChars(env, text, t);
}
