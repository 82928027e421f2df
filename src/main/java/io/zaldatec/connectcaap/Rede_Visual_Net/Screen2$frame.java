package io.zaldatec.connectcaap.Rede_Visual_Net;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame behind Screen2's ModuleMethods: each call arrives here with the selector that
 * Screen2's constructor gave its method, and goes on to that method.
 */
public class Screen2$frame extends ModuleBody
{
    public Screen2 $main;

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable
    {
        switch (method.selector) {
        case 1: return $main.getSimpleName(args[0]);
        case 2: $main.androidLogForm(args[0]); return Values.empty;
        case 3: $main.addToFormEnvironment((Symbol) args[0], args[1]); return Values.empty;
        case 4: return args.length == 1
                ? $main.lookupInFormEnvironment((Symbol) args[0])
                : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
        case 6: return $main.isBoundInFormEnvironment((Symbol) args[0]);
        case 7: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return Values.empty;
        case 8: $main.addToEvents(args[0], args[1]); return Values.empty;
        case 9: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
        case 10: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
        case 11: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
        case 12: $main.sendError(args[0]); return Values.empty;
        case 13: $main.processException(args[0]); return Values.empty;
        case 14: return $main.dispatchEvent((Component) args[0], args[1].toString(), args[2].toString(), (Object[]) args[3]);
        case 15: $main.dispatchGenericEvent((Component) args[0], args[1].toString(), args[2] != Boolean.FALSE, (Object[]) args[3]);
            return Values.empty;
        case 16: return $main.lookupHandler(args[0], args[1]);
        case 17: return Screen2.nullValue();
        case 18: $main.$define(); return Values.empty;
        case 19: return Screen2.emptyString();
        case 20: return Screen2.applyDefaultProperties();
        case 21: return $main.Screen2$Initialize();
        case 22: return $main.Screen2$BackPressed();
        case 23: return Screen2.setBlocoWebviewProps();
        case 24: return Screen2.setWebviewContainerProps();
        case 25: return Screen2.setWebviewViewerProps();
        case 26: return Screen2.setWebviewViewerPropsAlt();
        case 27: return Screen2.setLoadingProps();
        case 28: return Screen2.setLoadingPropsAlt();
        case 29: return $main.Clock1$Timer();
        case 30: return Screen2.setActionIntent();
        case 31: return Screen2.setActionIntentAlt();
        case 32: return Screen2.setPluginTextSize();
        case 33: return Screen2.setPluginTextSizeAlt();
        case 34: return $main.PLUGIN$onPageStarted(args[0]);
        case 35: return $main.PLUGIN$onProgressChanged(args[0]);
        case 36: return $main.PLUGIN$onDownloadStart(args[0], args[1], args[2], args[3], args[4]);
        default: throw new IllegalArgumentException("Screen2 has no method " + method.selector);
        }
    }
}
