/*
 * Stand-in for the native library CatchThrow of test.CatchThrow (a JNI demo): the native method
 * calls Java code that throws (Integer.parseInt on a text that is no number), catches that
 * exception in C, prints it, and throws a test.MyException of its own back to Java.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_test_CatchThrow_catchThrow(JNIEnv *env, jobject obj)
{
    jclass integer = (*env)->FindClass(env, "java/lang/Integer");
    jmethodID parseInt;
    jthrowable exc;
    jclass newExc;

    if (integer == NULL)
        return;
    parseInt = (*env)->GetStaticMethodID(env, integer, "parseInt", "(Ljava/lang/String;)I");
    if (parseInt == NULL)
        return;
    (*env)->CallStaticIntMethod(env, integer, parseInt, (*env)->NewStringUTF(env, "CatchThrow"));
    exc = (*env)->ExceptionOccurred(env);
    if (exc == NULL)
        return;
    /* the exception of the Java code is caught here */
    (*env)->ExceptionDescribe(env);
    (*env)->ExceptionClear(env);
    newExc = (*env)->FindClass(env, "test/MyException");
    if (newExc == NULL)
        return;
    (*env)->ThrowNew(env, newExc, "thrown from C code");
}
