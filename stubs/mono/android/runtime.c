/* Stand-in for the Mono runtime's binding of native methods (Xamarin.Android host, not rebuilt).
 * Runtime.bind() registers, with JNI RegisterNatives, one libffi closure per __md_methods entry,
 * its types taken from the entry's JNI signature. A call boxes its arguments, goes to
 * mono.android.Runtime.dispatch() and unboxes the answer as its return value. */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    ffi_cif cif;
    ffi_type **types;
    char *kinds; /* a JNI type letter per parameter, 'L' for any reference */
    char ret;
    int nargs;
    jclass runtime;
    jmethodID dispatch;
    jobject type, managedType, name, signature, connector;
} entry;

static const struct { char kind; const char *box, *valueOf, *unbox, *get, *getSig; } prims[] = {
    {'Z', "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", "java/lang/Boolean", "booleanValue", "()Z"},
    {'B', "java/lang/Byte", "(B)Ljava/lang/Byte;", "java/lang/Number", "byteValue", "()B"},
    {'C', "java/lang/Character", "(C)Ljava/lang/Character;", "java/lang/Character", "charValue", "()C"},
    {'S', "java/lang/Short", "(S)Ljava/lang/Short;", "java/lang/Number", "shortValue", "()S"},
    {'I', "java/lang/Integer", "(I)Ljava/lang/Integer;", "java/lang/Number", "intValue", "()I"},
    {'J', "java/lang/Long", "(J)Ljava/lang/Long;", "java/lang/Number", "longValue", "()J"},
    {'F', "java/lang/Float", "(F)Ljava/lang/Float;", "java/lang/Number", "floatValue", "()F"},
    {'D', "java/lang/Double", "(D)Ljava/lang/Double;", "java/lang/Number", "doubleValue", "()D"},
};

static int prim(char kind)
{
    for (int i = 0; i < 8; i++)
        if (prims[i].kind == kind)
            return i;
    return -1;
}

static ffi_type *ffi_of(char kind)
{
    switch (kind) {
    case 'Z': return &ffi_type_uint8;
    case 'B': return &ffi_type_sint8;
    case 'C': return &ffi_type_uint16;
    case 'S': return &ffi_type_sint16;
    case 'I': return &ffi_type_sint32;
    case 'J': return &ffi_type_sint64;
    case 'F': return &ffi_type_float;
    case 'D': return &ffi_type_double;
    case 'V': return &ffi_type_void;
    default: return &ffi_type_pointer;
    }
}

/* Fills kinds from a signature's parameters and answers the return type's letter. */
static char parse(const char *sig, char *kinds, int *n)
{
    const char *p = sig + 1;
    *n = 0;
    while (*p && *p != ')') {
        char kind = *p;
        while (*p == '[')
            p++;
        if (*p == 'L')
            p = strchr(p, ';');
        p++;
        kinds[(*n)++] = kind == '[' ? 'L' : kind;
    }
    return p[0] && (p[1] == '[' || p[1] == 'L') ? 'L' : p[0] ? p[1] : 'V';
}

static jobject box(JNIEnv *env, char kind, void *value)
{
    int i = prim(kind);
    jvalue v;
    if (i < 0)
        return *(jobject *)value;
    switch (kind) {
    case 'Z': v.z = *(jboolean *)value; break;
    case 'B': v.b = *(jbyte *)value; break;
    case 'C': v.c = *(jchar *)value; break;
    case 'S': v.s = *(jshort *)value; break;
    case 'I': v.i = *(jint *)value; break;
    case 'J': v.j = *(jlong *)value; break;
    case 'F': v.f = *(jfloat *)value; break;
    default: v.d = *(jdouble *)value; break;
    }
    jclass c = (*env)->FindClass(env, prims[i].box);
    return (*env)->CallStaticObjectMethodA(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", prims[i].valueOf), &v);
}

/* Writes the answer as the closure's return value; no answer (or a pending exception) gives zero. */
static void unbox(JNIEnv *env, char kind, jobject answer, void *ret)
{
    int i = prim(kind);
    jmethodID get = NULL;
    if (i >= 0 && answer)
        get = (*env)->GetMethodID(env, (*env)->FindClass(env, prims[i].unbox), prims[i].get, prims[i].getSig);
    switch (kind) {
    case 'Z': *(ffi_arg *)ret = get ? (*env)->CallBooleanMethod(env, answer, get) : 0; break;
    case 'B': *(ffi_sarg *)ret = get ? (*env)->CallByteMethod(env, answer, get) : 0; break;
    case 'C': *(ffi_arg *)ret = get ? (*env)->CallCharMethod(env, answer, get) : 0; break;
    case 'S': *(ffi_sarg *)ret = get ? (*env)->CallShortMethod(env, answer, get) : 0; break;
    case 'I': *(ffi_sarg *)ret = get ? (*env)->CallIntMethod(env, answer, get) : 0; break;
    case 'J': *(jlong *)ret = get ? (*env)->CallLongMethod(env, answer, get) : 0; break;
    case 'F': *(jfloat *)ret = get ? (*env)->CallFloatMethod(env, answer, get) : 0; break;
    case 'D': *(jdouble *)ret = get ? (*env)->CallDoubleMethod(env, answer, get) : 0; break;
    default: *(jobject *)ret = answer; break;
    }
}

static void call(ffi_cif *cif, void *ret, void **args, void *data)
{
    entry *e = data;
    JNIEnv *env = *(JNIEnv **)args[0];
    jobjectArray boxed = (*env)->NewObjectArray(env, e->nargs, (*env)->FindClass(env, "java/lang/Object"), NULL);
    for (int i = 0; i < e->nargs; i++)
        (*env)->SetObjectArrayElement(env, boxed, i, box(env, e->kinds[i], args[i + 2]));
    jvalue in[] = {{.l = e->type}, {.l = e->managedType}, {.l = *(jobject *)args[1]}, {.l = e->name},
                   {.l = e->signature}, {.l = e->connector}, {.l = boxed}};
    jobject answer = (*env)->CallStaticObjectMethodA(env, e->runtime, e->dispatch, in);
    if (e->ret != 'V')
        unbox(env, e->ret, (*env)->ExceptionCheck(env) ? NULL : answer, ret);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass type, jstring managedType,
                                                      jobjectArray names, jobjectArray signatures,
                                                      jobjectArray connectors)
{
    jsize n = (*env)->GetArrayLength(env, names);
    JNINativeMethod *methods = calloc(n ? n : 1, sizeof *methods);
    jmethodID dispatch = (*env)->GetStaticMethodID(env, runtime, "dispatch",
        "(Ljava/lang/Class;Ljava/lang/String;Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;"
        "Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
    for (jsize i = 0; i < n; i++) {
        entry *e = calloc(1, sizeof *e);
        jstring name = (*env)->GetObjectArrayElement(env, names, i);
        jstring signature = (*env)->GetObjectArrayElement(env, signatures, i);
        const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
        methods[i].name = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, name, chars);
        chars = (*env)->GetStringUTFChars(env, signature, NULL);
        methods[i].signature = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, signature, chars);
        e->kinds = malloc(strlen(methods[i].signature) + 1);
        e->ret = parse(methods[i].signature, e->kinds, &e->nargs);
        e->types = malloc((e->nargs + 2) * sizeof *e->types);
        e->types[0] = e->types[1] = &ffi_type_pointer; /* JNIEnv *, then this or the class */
        for (int j = 0; j < e->nargs; j++)
            e->types[j + 2] = ffi_of(e->kinds[j]);
        void *code;
        ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
        if (!closure || ffi_prep_cif(&e->cif, FFI_DEFAULT_ABI, e->nargs + 2, ffi_of(e->ret), e->types) != FFI_OK
            || ffi_prep_closure_loc(closure, &e->cif, call, e, code) != FFI_OK) {
            (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/LinkageError"), methods[i].signature);
            return;
        }
        methods[i].fnPtr = code;
        e->runtime = (*env)->NewGlobalRef(env, runtime);
        e->dispatch = dispatch;
        e->type = (*env)->NewGlobalRef(env, type);
        e->managedType = (*env)->NewGlobalRef(env, managedType);
        e->name = (*env)->NewGlobalRef(env, name);
        e->signature = (*env)->NewGlobalRef(env, signature);
        e->connector = (*env)->NewGlobalRef(env, (*env)->GetObjectArrayElement(env, connectors, i));
    }
    if (n)
        (*env)->RegisterNatives(env, type, methods, n);
    for (jsize i = 0; i < n; i++) {
        free((char *)methods[i].name);
        free((char *)methods[i].signature);
    }
    free(methods);
}
