/*
 * Stand-in for the 64-bit event-log library that monitor1.WriteSystemEventLog loads on amd64:
 * the same code as writeLinuxSystemLog.c.
 */
#include "writeLinuxSystemLog.c"
