package com.mibetia.pointman;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import mono.android.Runtime;

/** The runtime stand-in's handler for tests: records activations and calls, and answers them. */
public class Recorder implements Runtime.Handler
{
    public final List<Object[]> activations = new ArrayList<>();
    public final List<Runtime.Call> calls = new ArrayList<>();
    /** The managed side's answer to a call; null does what an override that calls base does. */
    public Function<Runtime.Call, Object> answer;

    public static Recorder install()
    {
        Recorder recorder = new Recorder();
        Runtime.handler = recorder;
        return recorder;
    }

    @Override
    public void activated(String managedType, String signature, Object peer, Object[] args)
    {
        activations.add(new Object[] { managedType, signature, peer, args });
    }

    @Override
    public Object invoke(Runtime.Call call) throws Throwable
    {
        calls.add(call);
        return answer == null ? call.callBase() : answer.apply(call);
    }

    public List<String> names()
    {
        List<String> names = new ArrayList<>();
        for (Runtime.Call call : calls)
        {
            names.add(call.name);
        }
        return names;
    }

    public Runtime.Call last()
    {
        return calls.get(calls.size() - 1);
    }
}
