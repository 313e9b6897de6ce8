package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class ListMapper extends ArgumentParser {
    private static int stateCounter = 1;
    private static int tempState = 0;
    private static long key = -2313576284035903220L;

    public final Object mapValues(ScriptContext scriptContext, List<Object> list) {
        List values = getArg(list, 0, List.class);
        try {
            CallbackHandler callbackHandler = getArg(list, 1, CallbackHandler.class);
            List<Object> callArgs = new ArrayList();
            ScriptContext context = scriptContext;
            if (list.size() > 2) {
                tempState = (stateCounter + 97) % 128;
                if (!isArgOfType(list, 2, ScriptContext.class)) {
                    callArgs = getArgs(list, 2);
                } else {
                    tempState = (stateCounter + 123) % 128;
                    context = getArg(list, 2, ScriptContext.class);
                    if (list.size() > 3) {
                        stateCounter = (tempState + 89) % 128;
                        callArgs = getArgs(list, 3);
                    }
                }
            }
            ArrayList results = new ArrayList();
            for (int i = 0; i < values.size(); i++) {
                callArgs.add(0, values.get(i));
                results.add(callbackHandler.execute(context.getScriptId(), context, callArgs).getResult());
                callArgs.remove(0);
            }
            return results;
        } catch (Exception e) {
            Logger2.logError(scriptContext.getLogTag(), decryptString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12391).intern(), e);
            return values;
        }
    }

    public final Object filterValues(ScriptContext scriptContext, List<Object> list) {
        List values = getArg(list, 0, List.class);
        try {
            CallbackHandler callbackHandler = getArg(list, 1, CallbackHandler.class);
            List<Object> callArgs = new ArrayList();
            ScriptContext context = scriptContext;
            if (list.size() > 2) {
                if (!isArgOfType(list, 2, ScriptContext.class)) {
                    callArgs = getArgs(list, 2);
                    context = scriptContext;
                } else {
                    int i = stateCounter + 19;
                    tempState = i % 128;
                    if (i % 2 == 0) {
                        context = getArg(list, 2, ScriptContext.class);
                        if (list.size() > 3) {
                            callArgs = getArgs(list, 3);
                        }
                    } else {
                        context = getArg(list, 5, ScriptContext.class);
                        if (list.size() > 2) {
                            callArgs = getArgs(list, 3);
                        }
                    }
                }
            }
            List matches = new ArrayList();
            for (int index = 0; index < values.size(); index++) {
                callArgs.add(0, values.get(index));
                if (callbackHandler.execute(context.getScriptId(), context, callArgs).isSuccess()) {
                    int next = tempState + 31;
                    stateCounter = next % 128;
                    if (next % 2 == 0) {
                        matches.add(values.get(index));
                        throw null;
                    } else {
                        matches.add(values.get(index));
                    }
                }
                callArgs.remove(0);
            }
            return matches;
        } catch (Exception e) {
            Logger2.logError(scriptContext.getLogTag(), decryptString("", 20100 - android.os.Process.getGidForName("")).intern(), e);
            return values;
        }
    }

    public final Object process(ScriptContext scriptContext, List<Object> list) {
        tempState = (stateCounter + 1) % 128;
        mapValues(scriptContext, list);
        tempState = (stateCounter + 83) % 128;
        return null;
    }

    private static String decryptString(String encoded, int shift) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (DecodeState3.lock) {
            DecodeState3.shift = shift;
            char[] result = new char[chars.length];
            DecodeState3.index = 0;
            while (DecodeState3.index < chars.length) {
                result[DecodeState3.index] = (char) (chars[DecodeState3.index] ^ ((long) (DecodeState3.shift * DecodeState3.index)) ^ key);
                DecodeState3.index++;
            }
            return new String(result);
        }
    }
}
