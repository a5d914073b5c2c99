/*
 * Stand-in for the native library of monitor1.ShareMemFuns (libsmemory): each function runs the
 * operating system command it names. Under ../shared/isolated the power commands (shutdown) are
 * stand-ins that only write to their log.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

/* Saves the files before the applications are closed: the file systems are flushed. */
JNIEXPORT void JNICALL Java_monitor1_ShareMemFuns_SaveAndQuit(JNIEnv *env, jclass cls, jint type)
{
	if (system("sync") == -1)
		perror("sync");
}

/* Shuts this computer down; the name only goes to the log of the command. */
JNIEXPORT void JNICALL Java_monitor1_ShareMemFuns_ShutdownOS__Ljava_lang_String_2I(JNIEnv *env, jclass cls,
		jstring name, jint shutdownType)
{
	if (system("shutdown -h now") == -1)
		perror("shutdown");
}

JNIEXPORT void JNICALL Java_monitor1_ShareMemFuns_ShutdownOS__(JNIEnv *env, jclass cls)
{
	if (system("shutdown -h now") == -1)
		perror("shutdown");
}

JNIEXPORT void JNICALL Java_monitor1_ShareMemFuns_SuspendOS(JNIEnv *env, jclass cls)
{
	if (system("systemctl suspend") == -1)
		perror("systemctl");
}

/* The NIS/DNS domain of this computer, "" when it has none. */
JNIEXPORT jstring JNICALL Java_monitor1_ShareMemFuns_getDomainName(JNIEnv *env, jclass cls, jint protocol)
{
	char name[256];
	memset(name, 0, sizeof(name));
	if (getdomainname(name, sizeof(name) - 1) != 0 || strcmp(name, "(none)") == 0)
		name[0] = 0;
	return (*env)->NewStringUTF(env, name);
}

/* Rings the terminal bell, repeat + 1 times. */
JNIEXPORT void JNICALL Java_monitor1_ShareMemFuns_Beep(JNIEnv *env, jclass cls, jint repeat)
{
	int i;
	for (i = 0; i <= repeat; i++) {
		fputc('\a', stdout);
		fflush(stdout);
		if (i < repeat)
			usleep(200000);
	}
}
