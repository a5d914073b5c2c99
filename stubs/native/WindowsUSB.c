/*
 * Stand-in for the library behind monitor1.WindowsUSB (a UPS speaking the serial ASCII protocol
 * over USB): the "USB device" is the simulated serial UPS (stubs/java/sim/ups/SerialUps) on the
 * loopback TCP port named by the system property windowsusb.port, else the environment variable
 * WINDOWSUSB_PORT (default 9601). A command is written to it and the reply read up to its CR.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <poll.h>
#include <netinet/in.h>
#include <arpa/inet.h>
#include <sys/socket.h>

#define REPLY_TIMEOUT_MS 2000

static int fd = -1;

/* the TCP port: system property windowsusb.port, else WINDOWSUSB_PORT, else 9601 */
static int device_port(JNIEnv *env)
{
	int port = 9601;
	const char *env_port = getenv("WINDOWSUSB_PORT");
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jstring s = (jstring)(*env)->CallStaticObjectMethod(env, sys,
		(*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;"),
		(*env)->NewStringUTF(env, "windowsusb.port"));
	if (s != NULL) {
		const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
		port = atoi(chars);
		(*env)->ReleaseStringUTFChars(env, s, chars);
	} else if (env_port != NULL) {
		port = atoi(env_port);
	}
	return port;
}

static int connect_device(JNIEnv *env)
{
	struct sockaddr_in addr;
	if (fd >= 0) return 1;
	fd = socket(AF_INET, SOCK_STREAM, 0);
	if (fd < 0) return 0;
	memset(&addr, 0, sizeof(addr));
	addr.sin_family = AF_INET;
	addr.sin_port = htons(device_port(env));
	addr.sin_addr.s_addr = inet_addr("127.0.0.1");
	if (connect(fd, (struct sockaddr *)&addr, sizeof(addr)) != 0) {
		close(fd);
		fd = -1;
		return 0;
	}
	return 1;
}

JNIEXPORT jboolean JNICALL Java_monitor1_WindowsUSB_findUSBDevices(JNIEnv *env, jobject self)
{
	return connect_device(env) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_monitor1_WindowsUSB_OrderUPS(JNIEnv *env, jobject self, jstring cmd, jint replyLen)
{
	char reply[1024];
	int n = 0;
	const char *chars;
	struct pollfd p;
	if (replyLen <= 0 || replyLen >= (jint)sizeof(reply)) replyLen = sizeof(reply) - 1;
	if (cmd == NULL || !connect_device(env)) return (*env)->NewStringUTF(env, "");
	/* drop what an earlier command left */
	p.fd = fd;
	p.events = POLLIN;
	while (poll(&p, 1, 0) > 0 && read(fd, reply, sizeof(reply)) > 0) {
	}
	chars = (*env)->GetStringUTFChars(env, cmd, NULL);
	if (write(fd, chars, strlen(chars)) < 0) {
		(*env)->ReleaseStringUTFChars(env, cmd, chars);
		close(fd);
		fd = -1;
		return (*env)->NewStringUTF(env, "");
	}
	(*env)->ReleaseStringUTFChars(env, cmd, chars);
	while (n < replyLen && poll(&p, 1, REPLY_TIMEOUT_MS) > 0) {
		if (read(fd, reply + n, 1) != 1) {
			close(fd);
			fd = -1;
			break;
		}
		if (reply[n++] == '\r') break;
	}
	reply[n] = 0;
	return (*env)->NewStringUTF(env, reply);
}
