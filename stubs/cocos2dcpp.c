/*
 * Stand-in for the game's native library libcocos2dcpp (the C++ game, not in this repository).
 * BuySuccess writes the two numbers it is handed to stderr.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_dm_BubbleShooterCn_BubbleShooter_BuySuccess(JNIEnv *env, jclass cls, jint buy, jint extra)
{
	fprintf(stderr, "BuySuccess(%d, %d)\n", (int) buy, (int) extra);
	fflush(stderr);
}
