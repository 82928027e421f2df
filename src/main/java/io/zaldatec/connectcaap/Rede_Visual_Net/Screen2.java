/*
 * Builds and runs one screen that shows a web page inside a custom web view, shows a progress
 * indicator while pages load, sends pages outside two known sites to an external app, and
 * downloads files the page offers. The constructor only creates callable method objects.
 * run(context) then declares every component, event handler, global variable and property block:
 * in REPL mode each one is applied at once, otherwise it is queued in one of four lists. $define
 * replays those queues in a fixed order: run the body, register events, create components, set
 * globals, force deferred property blocks, run per-component init blocks, then call each
 * component's Initialize. Events come in through dispatchEvent or dispatchGenericEvent, which look
 * up handlers by symbol in the form environment and send failures to processException.
 */
package io.zaldatec.connectcaap.Rede_Visual_Net;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Download;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ProgressBar;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.jdl.FloatingView.FloatingView;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.kawa.mstrings;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;
import kawa.standard.require;

import yt.DeepHost.Custom_WebView.Custom_WebView;

/**
 * A Form that is also the Runnable module body. run() performs the declarations and $define turns
 * them into live components, so run must finish before any component field or environment lookup
 * is meaningful.
 */
public class Screen2 extends Form implements Runnable
{
    /**
     * The live instance of this screen. run(context) sets it to null and $define assigns it right
     * after run returns, so during run it is always null.
     */
    public static Screen2 Screen2;

    /**
     * Set to FALSE by run(context) each time the body runs.
     */
    public Boolean $Stdebug$Mnform$St;

    /**
     * Queue of component declarations used outside REPL mode, each a four-element list (container
     * symbol, type name, component symbol, init thunk or FALSE). New entries are prepended, so the
     * list is newest-first until $define reverses it.
     */
    public LList components$Mnto$Mncreate;

    /**
     * Queue of (component . event) pairs that $define registers for delegation. Entries are
     * prepended and the list is walked without reversing, so registration runs newest-first.
     */
    public LList events$Mnto$Mnregister;

    /**
     * Queue of promises forced by $define after all components exist. Entries are prepended and
     * reversed before forcing, so they run in the order they were added.
     */
    public LList form$Mndo$Mnafter$Mncreation;

    /**
     * Symbol-keyed store of this screen's names: the form itself under Screen2, every created
     * component under its name, and every handler under names such as PLUGIN$onPageStarted. Event
     * dispatch resolves all of its lookups here.
     */
    public Environment form$Mnenvironment;

    public Symbol form$Mnname$Mnsymbol;

    /**
     * Separate environment, named from the form name plus "-global-vars", that holds values of
     * queued global variables such as g$Filename.
     */
    public Environment global$Mnvar$Mnenvironment;

    /**
     * Queue of (symbol thunk) pairs. $define evaluates each thunk once, in declaration order, and
     * stores the result in the global-variable environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;

    /**
     * The ModuleMethod fields are callable wrappers built in the constructor. Each one is tied to
     * the shared frame by its selector number, and that number, not the field name, chooses which
     * body runs when the wrapper is applied.
     */
    public final ModuleMethod get$Mnsimple$Mnname;

    public final ModuleMethod android$Mnlog$Mnform;

    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

    public final ModuleMethod add$Mnto$Mnevents;

    public final ModuleMethod add$Mnto$Mncomponents;

    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

    public final ModuleMethod send$Mnerror;

    public final ModuleMethod process$Mnexception;

    public final ModuleMethod dispatchEvent;

    public final ModuleMethod dispatchGenericEvent;

    public final ModuleMethod lookup$Mnhandler;

    public final ModuleMethod $define;

    public final ModuleMethod Screen2$Initialize;

    public final ModuleMethod Screen2$BackPressed;

    public final ModuleMethod Clock1$Timer;

    public final ModuleMethod PLUGIN$onPageStarted;

    public final ModuleMethod PLUGIN$onProgressChanged;

    public final ModuleMethod PLUGIN$onDownloadStart;

    /**
     * Returns the unqualified class name, for example WebViewer for a WebViewer component.
     * dispatchGenericEvent uses it to build handler names, and a null component throws
     * NullPointerException here.
     */
    public String getSimpleName(Object component) {
	    return component.getClass().getSimpleName();
	}

    public void androidLogForm(Object message) {
	}

    /**
     * Logs the binding and then stores it. A second call with the same symbol replaces the earlier
     * value, so declaring a component or handler name twice keeps only the last one.
     */
    public void addToFormEnvironment(Symbol var, Object val) {
	    androidLogForm(Format.formatToString
	                       (0,
	                        new Object[]{"Adding ~A to env ~A with value ~A",
	                        var, form$Mnenvironment, val}));
	    form$Mnenvironment.put(var, val);
	}

    /**
     * Uses FALSE as the not-found default. dispatchGenericEvent treats FALSE as "no handler", so a
     * name bound to the value FALSE looks the same as an unbound one.
     */
    public Object lookupInFormEnvironment(Symbol var)
    {
        return this.lookupInFormEnvironment(var, Boolean.FALSE);
    }

    /**
     * Falls back to the default both before run(context) has created the environment and when the
     * symbol is unbound. This is the only lookup here that tolerates a null environment.
     */
    public Object lookupInFormEnvironment(Symbol var, Object default$Mnvalue) {
	    return form$Mnenvironment != null && form$Mnenvironment.isBound(var)
	            ? form$Mnenvironment.get(var)
	            : default$Mnvalue;
	}

    /**
     * Unlike lookupInFormEnvironment, this does not check for null. It requires run(context) to
     * have created the form environment first, otherwise it throws NullPointerException, as
     * dispatchEvent would too.
     */
    public boolean isBoundInFormEnvironment(Symbol var) {
	    return form$Mnenvironment.isBound(var);
	}

    /**
     * Same as addToFormEnvironment but writes into the global-variable environment. $define calls
     * it once per queued global, with the thunk's result as the value.
     */
    public void addToGlobalVarEnvironment(Symbol var, Object val) {
	    androidLogForm(Format.formatToString
	                       (0,
	                        new Object[]{"Adding ~A to env ~A with value ~A",
	                        var, global$Mnvar$Mnenvironment, val}));
	    global$Mnvar$Mnenvironment.put(var, val);
	}

    /**
     * Records one event to register later. Nothing removes duplicates, so registering the same
     * component and event twice calls registerEventForDelegation twice in $define.
     */
    public void addToEvents(Object componentName, Object eventName) {
	    events$Mnto$Mnregister =
	        Pair.make(lists.cons(componentName, eventName),
	                  events$Mnto$Mnregister);
	}

    /**
     * Queues one component. container$Mnname must be the symbol of a component declared earlier,
     * or of Screen2, because $define resolves it from the form environment when the component is
     * built.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
	    components$Mnto$Mncreate =
	        Pair.make(LList.list4(container$Mnname, component$Mntype,
	                              component$Mnname, init$Mnthunk),
	                  components$Mnto$Mncreate);
	}

    /**
     * Queues a global variable whose value is computed later by applying val$Mnthunk with no
     * arguments in $define, after all components have been created.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
	    global$Mnvars$Mnto$Mncreate =
	        Pair.make(LList.list2(var, val$Mnthunk),
	                  global$Mnvars$Mnto$Mncreate);
	}

    /**
     * Queues a value that $define passes to misc.force. run(context) queues a Promise over the
     * form-properties thunk, so screen properties are applied only after the components exist.
     */
    public void addToFormDoAfterCreation(Object thunk) {
	    form$Mndo$Mnafter$Mncreation =
	        Pair.make(thunk, form$Mndo$Mnafter$Mncreation);
	}

    /**
     * Sends the error's string form, or null for a null error, to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Obtains the message by applying the exception's getMessage part, then shows a runtime alert
     * whose title is the error type for a YailRuntimeError and "Runtime Error" for anything else.
     * If building or showing the alert fails, that failure is rethrown unchecked.
     */
    public void processException(Object ex) {
	    try {
	        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
	        RuntimeErrorAlert.alert(this,
	                                message == null ? null : message.toString(),
	                                ex instanceof YailRuntimeError ?
	                                ((YailRuntimeError) ex).getErrorType() :
	                                "Runtime Error",
	                                "End Application");
	    } catch (Throwable thrown) {
	        throw rethrow(thrown);
	    }
	}

    /**
     * Delivers a registered event to its handler. An unbound component name unregisters the
     * delegation and returns false. A name bound to a different object than the sender returns
     * false. Otherwise the handler is applied to the event arguments, and true is returned only
     * when it finishes without throwing.
     */
    @Override
    public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
	    // Component names are resolved as symbols because the form environment is keyed by
	    // symbols, not strings.
	    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
	    if (isBoundInFormEnvironment(registeredObject)) {
	        // Compares by identity, so an event from an object that merely shares the registered
	        // name is ignored and no handler runs.
	        if (lookupInFormEnvironment(registeredObject) == componentObject) {
	            Object handler = lookupHandler(registeredComponentName, eventName);
	            try {
	                // The Object[] arguments become a Scheme list so the handler receives them as
	                // separate parameters; for example onPageStarted gets a single url argument.
	                Scheme.apply.apply2(handler, LList.makeList(args, 0));
	                return true;
	            }
	            catch (PermissionException permissionException) {
	                // When the form itself raises this during its own PermissionNeeded event, it
	                // is shown as a runtime error. Every other case goes to the form's
	                // PermissionDenied with the permission the exception names.
	                permissionException.printStackTrace();
	                if(this == componentObject && Scheme.isEqual.apply(eventName,"PermissionNeeded")) {
	                    processException(permissionException);
	                }    else
	                {
	                    PermissionDenied(componentObject,
	                                     eventName,permissionException.getPermissionNeeded());
	                }
	            }
	            catch (Throwable throwable) {
	                // Any other failure is logged, printed and shown through processException,
	                // after which the method falls through and returns false.
	                androidLogForm(throwable.getMessage());
	                throwable.printStackTrace();
	                processException(throwable);
	            }
	            return false;
	        }
	        return false;
	    }
	    // Reached only when the name is not bound in the form environment. Unregistering stops
	    // later events with this component and event name from being delegated to this form.
	    EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
	    return false;
	}

    @Override
    public void dispatchGenericEvent(final Component componentObject, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
	    SimpleSymbol handlerSymbol =
	        misc.string$To$Symbol
	            (mstrings.stringAppend(new CharSequence[]{"any$",
	                                  (getSimpleName(componentObject)),
	                                  "$",
	                                  eventName}));
	    Object handler = lookupInFormEnvironment(handlerSymbol);
	    // FALSE is the default from the one-argument lookup, so only a bound, non-FALSE value is
	    // applied.
	    if (handler != Boolean.FALSE) {
	        try {
	            // A generic handler gets the component first, then notAlreadyHandled as a Scheme
	            // boolean, then the event's own arguments, so its arity is two more than the
	            // event's.
	            Scheme.apply.apply2(handler,
	                        lists.cons(componentObject,
	                             lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
	                                   LList.makeList(args, 0))));
	        }
	        catch (PermissionException permissionException) {
	            // Permission and other failures are handled the same way as in dispatchEvent. No
	            // value is returned, so the caller cannot tell whether the handler succeeded.
	            permissionException.printStackTrace();
	            if(this == componentObject && Scheme.isEqual.apply(eventName,"PermissionNeeded")) {
	                processException(permissionException);
	            }	    else
	            {
	                PermissionDenied(componentObject,
	                                 eventName,permissionException.getPermissionNeeded());
	            }
	        }
	        catch (Throwable throwable) {
	            androidLogForm(throwable.getMessage());
	            throwable.printStackTrace();
	            processException(throwable);
	        }
	    }
	}

    /**
     * Converts both names to strings (null stays null) and builds the full event name with
     * EventDispatcher. run(context) binds handlers under names such as PLUGIN$onPageStarted and
     * Screen2$BackPressed, so this lookup must produce that form to find them. It returns FALSE
     * when nothing is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
	    return 
	    	lookupInFormEnvironment(misc.string$To$Symbol
	                                (EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(),
	                                                                   eventName == null ? null : eventName.toString())));
	}

    /**
     * Zero-argument thunks created in the constructor. globalVarsNullThunk and globalVarThunk
     * supply global variable values, formPropertiesThunk is wrapped in a Promise, and each
     * component has a plain init thunk for the REPL path and a Deferred one for the queued path.
     */
    static ModuleMethod globalVarsNullThunk;

    static ModuleMethod globalVarThunk;

    static ModuleMethod formPropertiesThunk;

    static ModuleMethod blocoWebviewInit;

    static ModuleMethod blocoWebviewInitDeferred;

    static ModuleMethod webviewInit;

    static ModuleMethod webviewInitDeferred;

    static ModuleMethod loadingInit;

    static ModuleMethod loadingInitDeferred;

    static ModuleMethod comandosInit;

    static ModuleMethod comandosInitDeferred;

    static ModuleMethod pluginInit;

    static ModuleMethod pluginInitDeferred;

    @Override
    public void $define() {
	    try {
	        // Scheme must be the default language before run() evaluates the Scheme-level
	        // declarations.
	        Language.setDefaults(Scheme.getInstance());
	        try
	        {
	            // A failure while running the declarations is shown but does not stop $define, so
	            // creation continues with whatever had been queued before the failure.
	            this.run();
	        } catch (Exception ex)
	        {
	            androidLogForm(ex.getMessage());
	            processException(ex);
	        }
	        // Assigned after run() because run(context) sets Screen2 to null at its start.
	        Screen2 = this;
	        // Binding the form under Screen2 lets components whose container is Screen2 find it at
	        // the container lookup below.
	        addToFormEnvironment(Screen2Name, this);
	        Object arg$Mnlist = events$Mnto$Mnregister;
	        // Walks the (component . event) pairs and registers each one with EventDispatcher. The
	        // strings passed here are the same names dispatchEvent later converts back to symbols.
	        for (Pair arg$Mnpair; arg$Mnlist != LList.Empty; arg$Mnlist = arg$Mnpair.getCdr())
	        {
	            Object event$Mninfo;
	            event$Mninfo = (arg$Mnpair = (Pair) arg$Mnlist).getCar();
	            Object componentName = lists.car.apply1(event$Mninfo);
	            Object eventName = lists.cdr.apply1(event$Mninfo);
	            EventDispatcher.registerEventForDelegation(this, 
	                componentName == null ? null : componentName.toString(),
	                eventName == null ? null : eventName.toString());
	        }
	        try {
	            Object arg$Mnlist2;
	            Pair pair;
	            // Reversed once and reused by three loops, so creation, init blocks and Initialize
	            // all follow declaration order: bloco_webview, Webview, Loading, Clock1, comandos,
	            // PLUGIN, Network1, FloatingView1, Download1, Alertas.
	            LList components = lists.reverse(components$Mnto$Mncreate);
	            // Added after run() has queued g$Filename. Because the queue is newest-first,
	            // reversing it below yields g$Filename first and *the-null-value* second.
	            addToGlobalVars(theNullValueName, globalVarsNullThunk);
	            for (arg$Mnlist2 = components; arg$Mnlist2 != LList.Empty; arg$Mnlist2 = pair.getCdr())
	            {
	                Object component$Mninfo;
	                component$Mninfo = (pair = (Pair) arg$Mnlist2).getCar();
	                Object component$Mnname = lists.caddr.apply1(component$Mninfo);
	                Object component$Mntype = lists.cadr.apply1(component$Mninfo);
	                // Webview's container is bloco_webview, which must already be bound. It is,
	                // because bloco_webview comes first in the reversed list. A container symbol
	                // that is not yet bound would resolve to FALSE and be passed to the
	                // constructor as the container.
	                Object container$Mnname = lookupInFormEnvironment((Symbol) (lists.car.apply1(component$Mninfo)));
	                // Creates the component by invoking the named type's constructor with the
	                // container as its argument, for example new WebViewer(bloco_webview).
	                Object component$Mnobject = Invoke.make.apply2(component$Mntype, container$Mnname);
	                // Sets the Java field whose name matches the component symbol. This is why
	                // fields such as bloco_webview and Webview must be spelled exactly like their
	                // symbols.
	                SlotSet.setField.apply3(this, component$Mnname, component$Mnobject);
	                addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
	            }
	            for (arg$Mnlist2 = lists.reverse(global$Mnvars$Mnto$Mncreate); arg$Mnlist2 != LList.Empty; arg$Mnlist2 = pair.getCdr())
	            {
	                Object var$Mnval;
	                Object var;
	                var$Mnval = (pair = (Pair) arg$Mnlist2).getCar();
	                var = lists.car.apply1(var$Mnval);
	                Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
	                // Each thunk is applied exactly once here and its value stored. A later change
	                // to what the thunk would return is not seen.
	                addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
	            }
	            for (arg$Mnlist2 = lists.reverse(form$Mndo$Mnafter$Mncreation); arg$Mnlist2 != LList.Empty; arg$Mnlist2 = pair.getCdr())
	            {
	                Object thunk;
	                thunk = (pair = (Pair) arg$Mnlist2).getCar();
	                // Forces the queued promises. Here that is the form-properties block, which
	                // sets the screen's properties now that components exist.
	                misc.force(thunk);
	            }
	            for (arg$Mnlist2 = components; arg$Mnlist2 != LList.Empty; arg$Mnlist2 = pair.getCdr())
	            {
	                Object component$Mninfo, init$Mnthunk;
	                component$Mninfo = (pair = (Pair) arg$Mnlist2).getCar();
	                init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
	                // Components declared with FALSE instead of an init thunk (Clock1, Network1,
	                // FloatingView1, Download1 and Alertas) are skipped.
	                if (init$Mnthunk != Boolean.FALSE)
	                {
	                    Scheme.applyToArgs.apply1(init$Mnthunk);
	                }
	            }
	            for (arg$Mnlist2 = components; arg$Mnlist2 != LList.Empty; arg$Mnlist2 = pair.getCdr())
	            {
	                Object component$Mninfo, component$Mnname;
	                component$Mninfo = (pair = (Pair) arg$Mnlist2).getCar();
	                component$Mnname = lists.caddr.apply1(component$Mninfo);
	                // Reads the component back from its same-named field and calls its Initialize
	                // step. This comes last so every component's properties are already set.
	                callInitialize(SlotGet.field.apply2(this, component$Mnname));
	            }
	            return;
	        }
	        catch (YailRuntimeError ex) {
	            // Only YailRuntimeError from the creation steps is shown as an alert here. Any
	            // other throwable reaches the outer catch and is rethrown unchecked.
	            processException(ex);
	        }
	    }
	    catch (Throwable thrown) {
	        throw rethrow(thrown);
	    }
	}

    /**
     * Joins the names of the given symbols into one interned symbol. For example, symbols a and b
     * give ab. Every element must be a Symbol, otherwise the cast fails and the ClassCastException
     * is rethrown.
     */
    public static SimpleSymbol symbolAppend(final Object[] array) {
	    try {
	        LList symbols = LList.makeList(array, 0);
	        LList names = LList.Empty;
	        Object rest = symbols;
	        // Prepending while walking builds the names in reverse; reverseInPlace restores the
	        // original order before string-append joins them.
	        while (rest != LList.Empty) {
	            Pair pair = (Pair) rest;
	            rest = pair.getCdr();
	            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
	        }
	        return misc.string$To$Symbol
	        	   ((CharSequence) Scheme.apply.apply2(Scheme.getInstance().lookup("string-append"), 
	                          LList.reverseInPlace(names)));
	    } catch (Throwable thrown) {
	        throw rethrow(thrown);
	    }
	}

    static Object nullValue() {
	    return null;
	}

    static String emptyString() {
	    return "";
	}

    /**
     * Sets the same screen properties, with the same values and in the same order, as the REPL
     * branch of run(context), and returns the result of the last one (VersionName).
     */
    static Object applyDefaultProperties() {
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       aboutScreenProp,
	                                       " ",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       aboutScreenTitleProp,
	                                       " ",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       accentColorProp,
	                                       accentColorValue,
	                                       numberType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       appIdProp,
	                                       "APP_ID_PLACEHOLDER",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       appNameProp,
	                                       "Appsite.example",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       closeScreenAnimationProp,
	                                       "zoom",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       highQualityProp,
	                                       Boolean.TRUE,
	                                       booleanType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       navigationBarColorProp,
	                                       navigationBarColorValue,
	                                       numberType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       openScreenAnimationProp,
	                                       "zoom",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       packageNameProp,
	                                       "appsite.example",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       primaryColorProp,
	                                       primaryColorValue,
	                                       numberType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       primaryColorDarkProp,
	                                       primaryColorDarkValue,
	                                       numberType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       rtlSupportProp,
	                                       Boolean.TRUE,
	                                       booleanType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       receiveSharedTextProp,
	                                       "none",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       screenOrientationProp,
	                                       "portrait",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       showListsAsJsonProp,
	                                       Boolean.TRUE,
	                                       booleanType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       showOptionsMenuProp,
	                                       Boolean.FALSE,
	                                       booleanType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       splashEnabledProp,
	                                       Boolean.FALSE,
	                                       booleanType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       themeProp,
	                                       "AppTheme.Light",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       titleProp,
	                                       "Appsite.example",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       titleVisibleProp,
	                                       Boolean.FALSE,
	                                       booleanType);
	    runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                       versionCodeProp,
	                                       versionCodeValue,
	                                       numberType);
	    return
	        runtime.setAndCoerceProperty$Ex(Screen2Name,
	                                           versionNameProp,
	                                           "8.0",
	                                           textType);
	}

    /**
     * Component fields start null. run(context) sets each to null again, and $define fills it by
     * name using SlotSet, so each field name must equal its component's symbol.
     */
    public Notifier Alertas;

    public Download Download1;

    public FloatingView FloatingView1;

    public Network Network1;

    /**
     * The custom web view that every page-level call goes through (loadUrl, goBack, getUrl). The
     * Webview field is only handed to it at Initialize.
     */
    public Custom_WebView PLUGIN;

    public WebViewer Webview;

    public VerticalArrangement bloco_webview;

    public ProgressBar Loading;

    public ActivityStarter comandos;

    public Clock Clock1;

    /**
     * Handler for the screen's Initialize event. It connects PLUGIN to the Webview, loads the
     * start page, shows the loading indicator, sets light status and navigation bar icons, and
     * places Loading over bloco_webview with FloatingView1.
     */
    public Object Screen2$Initialize() throws Throwable
    {
        // Makes this screen the current form, so the runtime's name lookups and property setters
        // below resolve against it.
        runtime.setThisForm();
        // Hands the Webview component to PLUGIN. Every later PLUGIN call in this screen happens
        // after this step.
        runtime.callComponentMethod(pluginName,
                                       customWebViewMethod,
                                       LList.list1(runtime.lookupInCurrentFormEnvironment(webviewName)),
                                       componentArgTypes);
        runtime.callComponentMethod(pluginName,
                                       loadUrlMethod,
                                       LList.list1("https://portal.example/central/"),
                                       textArgTypes);
        // Loading starts visible. onProgressChanged hides it once progress reaches 100, and
        // onPageStarted shows it again.
        runtime.setAndCoerceProperty$Ex(loadingName,
                                           visibleProp,
                                           Boolean.TRUE,
                                           booleanType);
        runtime.setAndCoerceProperty$Ex(Screen2Name,
                                           statusbarLightIconsProp,
                                           Boolean.TRUE,
                                           booleanType);
        runtime.setAndCoerceProperty$Ex(Screen2Name,
                                           navigationBarLightIconsProp,
                                           Boolean.TRUE,
                                           booleanType);
        // OverlapView receives bloco_webview, Loading, a four-element list built by
        // make-yail-list, and the number four. overlapViewArgTypes (component, component, list,
        // number) drives argument coercion, and the handler returns the call's result.
        return runtime.callComponentMethod(floatingView1Name,
                                              overlapViewMethod,
                                              LList.list4
                                                  (runtime.lookupInCurrentFormEnvironment(blocoWebviewName),
                                                   runtime.lookupInCurrentFormEnvironment(loadingName),
                                                   runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                        LList.list4(zero, zero,
                                    zero, zero),
                        fourAnyArgTypes, "make a list"), four),
                                              overlapViewArgTypes);
    }

    /**
     * Handler for the back button. It asks PLUGIN to go back and closes the application only when
     * the page URL equals the start page.
     */
    public Object Screen2$BackPressed() throws Throwable
    {
        runtime.setThisForm();
        runtime.callComponentMethod(pluginName, goBackMethod, LList.Empty,
	            			LList.Empty);
        // The URL is read after goBack has been called. yail-equal compares it with the start
        // page: a match closes the application, and any other URL returns an empty result so the
        // screen stays open.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                           LList.list2(runtime
                                           .getProperty$1(pluginName,
                                                          getUrlProp),
                                       "https://portal.example/central/"),
                           twoAnyArgTypes, "=") != Boolean.FALSE ? runtime
            .callYailPrimitive(runtime.close$Mnapplication, LList.Empty,
                               LList.Empty, "close application") : Values.empty;
    }

    /**
     * Fills the screen with bloco_webview in both directions and sets its background colour to
     * backgroundColorValue.
     */
    static Object setBlocoWebviewProps() {
	    runtime.setAndCoerceProperty$Ex(blocoWebviewName,
	                                       backgroundColorProp,
	                                       backgroundColorValue,
	                                       numberType);
	    runtime.setAndCoerceProperty$Ex(blocoWebviewName,
	                                       heightProp,
	                                       fillParent,
	                                       numberType);
	    return
	        runtime.setAndCoerceProperty$Ex(blocoWebviewName,
	                                           widthProp,
	                                           fillParent,
	                                           numberType);
	}

    /**
     * Sets the same three bloco_webview properties, to the same values, as setBlocoWebviewProps.
     */
    static Object setWebviewContainerProps() {
	    runtime.setAndCoerceProperty$Ex(blocoWebviewName,
	                                       backgroundColorProp,
	                                       backgroundColorValue,
	                                       numberType);
	    runtime.setAndCoerceProperty$Ex(blocoWebviewName,
	                                       heightProp,
	                                       fillParent,
	                                       numberType);
	    return
	        runtime.setAndCoerceProperty$Ex(blocoWebviewName,
	                                           widthProp,
	                                           fillParent,
	                                           numberType);
	}

    /**
     * Makes Webview fill its container, leaves IgnoreSslErrors off, turns zoom display and zoom
     * off, and sets ZoomPercent to 90.
     */
    static Object setWebviewViewerProps() {
	    runtime.setAndCoerceProperty$Ex(webviewName,
	                                       heightProp,
	                                       fillParent,
	                                       numberType);
	    runtime.setAndCoerceProperty$Ex(webviewName,
	                                       widthProp,
	                                       fillParent,
	                                       numberType);
	    runtime.setAndCoerceProperty$Ex(webviewName,
	                                       ignoreSslErrorsProp,
	                                       Boolean.FALSE,
	                                       booleanType);
	    runtime.setAndCoerceProperty$Ex(webviewName,
	                                       zoomDisplayProp,
	                                       Boolean.FALSE,
	                                       booleanType);
	    runtime.setAndCoerceProperty$Ex(webviewName,
	                                       zoomEnabledProp,
	                                       Boolean.FALSE,
	                                       booleanType);
	    return
	        runtime.setAndCoerceProperty$Ex(webviewName,
	                                           zoomPercentProp,
	                                           zoomPercentValue,
	                                           numberType);
	}

    /**
     * Same Webview properties and values as setWebviewViewerProps.
     */
    static Object setWebviewViewerPropsAlt() {
	    runtime.setAndCoerceProperty$Ex(webviewName,
	                                       heightProp,
	                                       fillParent,
	                                       numberType);
	    runtime.setAndCoerceProperty$Ex(webviewName,
	                                       widthProp,
	                                       fillParent,
	                                       numberType);
	    runtime.setAndCoerceProperty$Ex(webviewName,
	                                       ignoreSslErrorsProp,
	                                       Boolean.FALSE,
	                                       booleanType);
	    runtime.setAndCoerceProperty$Ex(webviewName,
	                                       zoomDisplayProp,
	                                       Boolean.FALSE,
	                                       booleanType);
	    runtime.setAndCoerceProperty$Ex(webviewName,
	                                       zoomEnabledProp,
	                                       Boolean.FALSE,
	                                       booleanType);
	    return
	        runtime.setAndCoerceProperty$Ex(webviewName,
	                                           zoomPercentProp,
	                                           zoomPercentValue,
	                                           numberType);
	}

    /**
     * Gives Loading the "Double Bounce" animation, a colour equal to the accent colour value, and
     * full width.
     */
    static Object setLoadingProps() {
	    runtime.setAndCoerceProperty$Ex(loadingName,
	                                       animationStyleProp,
	                                       "Double Bounce",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(loadingName,
	                                       colorProp,
	                                       loadingColorValue,
	                                       numberType);
	    return
	        runtime.setAndCoerceProperty$Ex(loadingName,
	                                           widthProp,
	                                           fillParent,
	                                           numberType);
	}

    /**
     * Same Loading properties and values as setLoadingProps.
     */
    static Object setLoadingPropsAlt() {
	    runtime.setAndCoerceProperty$Ex(loadingName,
	                                       animationStyleProp,
	                                       "Double Bounce",
	                                       textType);
	    runtime.setAndCoerceProperty$Ex(loadingName,
	                                       colorProp,
	                                       loadingColorValue,
	                                       numberType);
	    return
	        runtime.setAndCoerceProperty$Ex(loadingName,
	                                           widthProp,
	                                           fillParent,
	                                           numberType);
	}

    /**
     * Handler for Clock1's Timer. On each tick it sets again the same two light-icon properties
     * that Initialize sets, and returns the result of the second.
     */
    public Object Clock1$Timer()
    {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Screen2Name,
                                           statusbarLightIconsProp,
                                           Boolean.TRUE,
                                           booleanType);
        return runtime.setAndCoerceProperty$Ex(Screen2Name,
                                                  navigationBarLightIconsProp,
                                                  Boolean.TRUE,
                                                  booleanType);
    }

    /**
     * Sets comandos to Android's VIEW action. onPageStarted supplies the URI through DataUri
     * before calling StartActivity.
     */
    static Object setActionIntent() {
	    return runtime.setAndCoerceProperty$Ex(comandosName,
	                                              actionProp,
	                                              "android.intent.action.VIEW",
	                                              textType);
	}

    /**
     * Same Action value as setActionIntent.
     */
    static Object setActionIntentAlt() {
	    return runtime.setAndCoerceProperty$Ex(comandosName,
	                                              actionProp,
	                                              "android.intent.action.VIEW",
	                                              textType);
	}

    /**
     * Sets PLUGIN's Text_size to 14.
     */
    static Object setPluginTextSize() {
	    return runtime.setAndCoerceProperty$Ex(pluginName,
	                                              textSizeProp,
	                                              textSizeValue,
	                                              numberType);
	}

    static Object setPluginTextSizeAlt() {
	    return runtime.setAndCoerceProperty$Ex(pluginName,
	                                              textSizeProp,
	                                              textSizeValue,
	                                              numberType);
	}

    /**
     * Handler for PLUGIN's page start. The url parameter is only sanitized. Every decision below
     * reads PLUGIN's getUrl property instead.
     */
    public Object PLUGIN$onPageStarted(final Object url) throws Throwable
    {
        runtime.sanitizeComponentData(url);
        runtime.setThisForm();
        // The loading indicator is shown on every page start, whatever the URL.
        runtime.setAndCoerceProperty$Ex(loadingName,
                                           visibleProp,
                                           Boolean.TRUE,
                                           booleanType);
        Object result;
        // The outer test is true only when the current URL does not contain the portal host, and
        // the inner test only when it also does not contain the app's site. For example, a URL
        // containing the portal host skips both and returns an empty result.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot,
                              LList.list1(runtime
                                  .callYailPrimitive(runtime.string$Mncontains,
                                                     LList.list2
                                                         (runtime
                                                             .getProperty$1(pluginName,
                               getUrlProp),
                                                          "portal.example"),
                                                     hostContainsArgTypes,
                                                     "contains")),
                              hostNotArgTypes, "not") != Boolean.FALSE) {
            if (runtime.callYailPrimitive(runtime.yail$Mnnot,
                                  LList.list1(runtime.callYailPrimitive(runtime.string$Mncontains,
                                                                        LList.list2(runtime.getProperty$1(pluginName,
                                             getUrlProp), "https://appsite.example"),
                                   siteContainsArgTypes, "contains")), siteNotArgTypes,
                                   "not") != Boolean.FALSE) {
                // Pages outside the two known sites are handed to an external app.
                runtime.setAndCoerceProperty$Ex(comandosName,
                                                   dataUriProp,
                                                   runtime.getProperty$1(pluginName,
                            getUrlProp),
                                                   textType);
                // StartActivity runs only after DataUri is set to the current URL. goBack then
                // returns the web view to the previous page, and its result becomes the handler's
                // result.
                runtime.callComponentMethod(comandosName,
                                               startActivityMethod,
                                               LList.Empty, LList.Empty);
                result = runtime.callComponentMethod(pluginName,
                                                        goBackMethod,
                                                        LList.Empty, LList.Empty);
            } else
            {
                result = Values.empty;
            }
        } else
        {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Handler for PLUGIN's progress updates, where 100 (fullProgress) marks a complete load. For
     * example, 42 makes Loading visible, while 100 or more hides it.
     */
    public Object PLUGIN$onProgressChanged(final Object progress) throws Throwable
    {
        Object sanitizedProgress = runtime.sanitizeComponentData(progress);
        runtime.setThisForm();
        Object result;
        // A Package value marks an unbound event parameter.
        if (runtime.callYailPrimitive(Scheme.numGEq,
                                      LList.list2(sanitizedProgress instanceof Package ?
                                                  runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[]{"The variable ",
                                                  runtime.getDisplayRepresentation(progressVar), " is not bound in the current context"}),
                                                  "Unbound Variable") : sanitizedProgress,
                                                  fullProgress),
                                      greaterEqualArgTypes, ">=") != Boolean.FALSE) {
            // At or above 100 the indicator is hidden, and the >= result decides the branch before
            // < is ever evaluated.
            result = runtime.setAndCoerceProperty$Ex(loadingName,
                                                    visibleProp,
                                                    Boolean.FALSE,
                                                    booleanType);
        } else {
            // The check is repeated because the first one lived only inside the >= argument list
            // and did not update sanitizedProgress.
            if (sanitizedProgress instanceof Package) {
                sanitizedProgress = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[]{"The variable ",
                                                               runtime.getDisplayRepresentation(progressVar), " is not bound in the current context"}),
                                                               "Unbound Variable");
            }
            // Below 100 the indicator is shown; otherwise the result is empty.
            result = runtime.callYailPrimitive(Scheme.numLss,
                                               LList.list2(sanitizedProgress, fullProgress),
                                               lessArgTypes, "<") != Boolean.FALSE
                    ? runtime.setAndCoerceProperty$Ex(loadingName, visibleProp,
                                 Boolean.TRUE, booleanType) : Values.empty;
        }
        return result;
    }

    /**
     * Handler for a download the page starts. It stores the file name in the global g$Filename,
     * points Download1 at the URL under that name, starts the download, and shows a short alert.
     * Of the five parameters, only url and filename are used after sanitizing.
     */
    public Object PLUGIN$onDownloadStart(final Object url, final Object filename, final Object contentDisposition, final Object mimetype, final Object contentLength)
    {
        Object sanitizedUrl = runtime.sanitizeComponentData(url);
        Object sanitizedFilename = runtime.sanitizeComponentData(filename);
        runtime.sanitizeComponentData(contentDisposition);
        runtime.sanitizeComponentData(mimetype);
        runtime.sanitizeComponentData(contentLength);
        runtime.setThisForm();
        // The file name goes into the screen-level global g$Filename rather than a local, so it
        // stays available after this handler returns. It is read back twice just below, with
        // *the-null-value* as the default.
        runtime.addGlobalVarToCurrentFormEnvironment(filenameGlobalName,
                                  sanitizedFilename instanceof Package ? runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[]{"The variable ",
                                                                                      runtime.getDisplayRepresentation(filenameVar),
                                                                                      " is not bound in the current context"}),
                               "Unbound Variable") : sanitizedFilename);
        // Title and SaveFileAs both get the stored file name.
        runtime.setAndCoerceProperty$Ex(download1Name,
                                           titleProp,
                                           runtime.lookupGlobalVarInCurrentFormEnvironment(filenameGlobalName,
                               runtime.$Stthe$Mnnull$Mnvalue$St),
                                           textType);
        runtime.setAndCoerceProperty$Ex(download1Name,
                                           saveFileAsProp,
                                           runtime.lookupGlobalVarInCurrentFormEnvironment(filenameGlobalName,
                               runtime.$Stthe$Mnnull$Mnvalue$St),
                                           textType);
        runtime.setAndCoerceProperty$Ex(download1Name,
                                           downloadUrlProp,
                                       sanitizedUrl instanceof Package ? runtime
                                           .signalRuntimeError(mstrings.stringAppend
                                                                   (new CharSequence[]{"The variable ",
                                   runtime.getDisplayRepresentation(urlVar),
                                    " is not bound in the current context"}),
                                   "Unbound Variable") : sanitizedUrl,
                                           textType);
        // Download is called only after Title, SaveFileAs and DownloadUrl are all set.
        runtime.callComponentMethod(download1Name, downloadMethod,
                                       LList.Empty, LList.Empty);
        // The handler returns the result of showing the alert, which is shown once the download
        // has been requested.
        return runtime.callComponentMethod(alertasName,
                                              showAlertMethod,
                                              LList.list1("Baixando..."),
                                              showAlertArgTypes);
    }

    /**
     * Only registers the module and builds the callable wrappers. No environment, component or
     * queue exists until run(context) and $define run.
     */
    public Screen2() {
	    ModuleInfo.register(this);
	    // Every wrapper below shares this frame, and $main links the frame back to this instance.
	    Screen2$frame frame = new Screen2$frame();
	    frame.$main = this;
	    get$Mnsimple$Mnname =
	        new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
	    android$Mnlog$Mnform =
	        new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
	    add$Mnto$Mnform$Mnenvironment =
	        new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
	    lookup$Mnin$Mnform$Mnenvironment =
	        new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
	    is$Mnbound$Mnin$Mnform$Mnenvironment =
	        new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
	    add$Mnto$Mnglobal$Mnvar$Mnenvironment =
	        new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
	    add$Mnto$Mnevents =
	        new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
	    add$Mnto$Mncomponents =
	        new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
	    add$Mnto$Mnglobal$Mnvars =
	        new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
	    add$Mnto$Mnform$Mndo$Mnafter$Mncreation =
	        new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
	    send$Mnerror =
	        new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
	    process$Mnexception =
	        new ModuleMethod(frame, 13, "process-exception", 4097);
	    dispatchEvent =
	        new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
	    dispatchGenericEvent =
	        new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
	    lookup$Mnhandler =
	        new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
	    // Selector 17 is the thunk that $define queues for *the-null-value*. It is the only
	    // wrapper given a source-location property.
	    ModuleMethod localModuleMethod =
	        new ModuleMethod(frame, 17, null, 0);
	    localModuleMethod
	        .setProperty("source-location",
	                     "/tmp/runtime7850492669855206508.scm:615");
	    globalVarsNullThunk = localModuleMethod;
	    $define =
	        new ModuleMethod(frame, 18, "$define", 0);
	    // The unnamed wrappers here are the thunks stored in the static fields. They have no
	    // symbol because they are only passed around as values, never looked up by name.
	    globalVarThunk =
	        new ModuleMethod(frame, 19, null, 0);
	    formPropertiesThunk =
	        new ModuleMethod(frame, 20, null, 0);
	    Screen2$Initialize =
	        new ModuleMethod(frame, 21, screen2InitializeName, 0);
	    Screen2$BackPressed =
	        new ModuleMethod(frame, 22, screen2BackPressedName, 0);
	    blocoWebviewInit =
	        new ModuleMethod(frame, 23, null, 0);
	    blocoWebviewInitDeferred =
	        new ModuleMethod(frame, 24, null, 0);
	    webviewInit =
	        new ModuleMethod(frame, 25, null, 0);
	    webviewInitDeferred =
	        new ModuleMethod(frame, 26, null, 0);
	    loadingInit =
	        new ModuleMethod(frame, 27, null, 0);
	    loadingInitDeferred =
	        new ModuleMethod(frame, 28, null, 0);
	    Clock1$Timer =
	        new ModuleMethod(frame, 29, clock1TimerName, 0);
	    comandosInit =
	        new ModuleMethod(frame, 30, null, 0);
	    comandosInitDeferred =
	        new ModuleMethod(frame, 31, null, 0);
	    pluginInit =
	        new ModuleMethod(frame, 32, null, 0);
	    pluginInitDeferred =
	        new ModuleMethod(frame, 33, null, 0);
	    PLUGIN$onPageStarted =
	        new ModuleMethod(frame, 34, pluginOnPageStartedName, 4097);
	    PLUGIN$onProgressChanged =
	        new ModuleMethod(frame, 35, pluginOnProgressChangedName, 4097);
	    PLUGIN$onDownloadStart =
	        new ModuleMethod(frame, 36, pluginOnDownloadStartName, 20485);
	}

    @Override
    public void run()
    {
        CallContext context = CallContext.getInstance();
        Consumer savedConsumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(context, failure, savedConsumer);
    }

    /**
     * Declares everything this screen contains. For each component, handler and property block,
     * REPL mode applies it straight to the current form, while normal mode queues it for $define.
     * It also resets the environments and queues each time it runs.
     */
    public final void run(CallContext context)
    {
        Consumer result = context.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Creates the two environments named Screen2 and Screen2-global-vars. Creating them again
        // on a later run discards earlier bindings.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(Screen2Name).toString());
        global$Mnvar$Mnenvironment = Environment.make(
                mstrings.stringAppend(new CharSequence[]{misc.symbol$To$String(Screen2Name), "-global-vars"}).toString());
        Screen2 = null;
        form$Mnname$Mnsymbol = Screen2Name;
        // The queues start empty, so their contents always reflect only this run's declarations.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Every declaration below repeats the same check on the runtime's REPL flag. A true flag
        // applies the declaration to the current form immediately, and FALSE queues it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode g$Filename is bound directly to a literal instead of through
            // globalVarThunk.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(filenameGlobalName, ""), result);
        } else {
            addToGlobalVars(filenameGlobalName, globalVarThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Screen2Name, aboutScreenProp, " ", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, aboutScreenTitleProp, " ", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, accentColorProp, accentColorValue, numberType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, appIdProp, "APP_ID_PLACEHOLDER", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, appNameProp, "Appsite.example", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, closeScreenAnimationProp, "zoom", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, highQualityProp, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, navigationBarColorProp, navigationBarColorValue, numberType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, openScreenAnimationProp, "zoom", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, packageNameProp, "appsite.example", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, primaryColorProp, primaryColorValue, numberType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, primaryColorDarkProp, primaryColorDarkValue, numberType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, rtlSupportProp, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, receiveSharedTextProp, "none", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, screenOrientationProp, "portrait", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, showListsAsJsonProp, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, showOptionsMenuProp, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, splashEnabledProp, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, themeProp, "AppTheme.Light", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, titleProp, "Appsite.example", textType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, titleVisibleProp, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(Screen2Name, versionCodeProp, versionCodeValue, numberType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Screen2Name, versionNameProp, "8.0", textType), result);
        } else {
            // The Promise delays the whole property block until $define forces it after the
            // components are built.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screen2InitializeName, Screen2$Initialize);
        } else {
            // Handlers are bound under names such as Screen2$Initialize because lookupHandler
            // builds those names when an event arrives.
            addToFormEnvironment(screen2InitializeName, Screen2$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2",
                    "Initialize");
        } else {
            // Only the component and event pair is queued here; the handler itself was bound just
            // above.
            addToEvents(Screen2Name, initializeEvent);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screen2BackPressedName, Screen2$BackPressed);
        } else {
            addToFormEnvironment(screen2BackPressedName, Screen2$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2",
                    "BackPressed");
        } else {
            addToEvents(Screen2Name, backPressedEvent);
        }
        // Each component field is cleared before its declaration, so the field is non-null only
        // after $define has created that component.
        bloco_webview = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path gets the plain init thunk, and the queued path gets the Deferred one
            // that $define applies later.
            Values.writeValues(runtime.addComponentWithinRepl(Screen2Name, verticalArrangementTypeRepl, blocoWebviewName, blocoWebviewInit), result);
        } else {
            addToComponents(Screen2Name, verticalArrangementType, blocoWebviewName, blocoWebviewInitDeferred);
        }
        Webview = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Webview's container is bloco_webview, not Screen2, so it must be declared after
            // bloco_webview.
            Values.writeValues(runtime.addComponentWithinRepl(blocoWebviewName, webViewerTypeRepl, webviewName, webviewInit), result);
        } else {
            addToComponents(blocoWebviewName, webViewerType, webviewName, webviewInitDeferred);
        }
        Loading = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen2Name, progressBarTypeRepl, loadingName, loadingInit), result);
        } else {
            addToComponents(Screen2Name, progressBarType, loadingName, loadingInitDeferred);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Clock1, Network1, FloatingView1, Download1 and Alertas are declared with FALSE
            // instead of an init thunk.
            Values.writeValues(runtime.addComponentWithinRepl(Screen2Name, clockTypeRepl, clock1Name, Boolean.FALSE), result);
        } else {
            addToComponents(Screen2Name, clockType, clock1Name, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock1TimerName, Clock1$Timer);
        } else {
            addToFormEnvironment(clock1TimerName, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
                    "Timer");
        } else {
            addToEvents(clock1Name, timerEvent);
        }
        comandos = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen2Name, activityStarterTypeRepl, comandosName, comandosInit), result);
        } else {
            addToComponents(Screen2Name, activityStarterType, comandosName, comandosInitDeferred);
        }
        PLUGIN = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen2Name, customWebViewTypeRepl, pluginName, pluginInit), result);
        } else {
            addToComponents(Screen2Name, customWebViewType, pluginName, pluginInitDeferred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(pluginOnPageStartedName, PLUGIN$onPageStarted);
        } else {
            addToFormEnvironment(pluginOnPageStartedName, PLUGIN$onPageStarted);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PLUGIN",
                    "onPageStarted");
        } else {
            addToEvents(pluginName, onPageStartedEvent);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(pluginOnProgressChangedName, PLUGIN$onProgressChanged);
        } else {
            addToFormEnvironment(pluginOnProgressChangedName, PLUGIN$onProgressChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PLUGIN",
                    "onProgressChanged");
        } else {
            addToEvents(pluginName, onProgressChangedEvent);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(pluginOnDownloadStartName, PLUGIN$onDownloadStart);
        } else {
            addToFormEnvironment(pluginOnDownloadStartName, PLUGIN$onDownloadStart);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PLUGIN",
                    "onDownloadStart");
        } else {
            addToEvents(pluginName, onDownloadStartEvent);
        }
        Network1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen2Name, networkTypeRepl, network1Name, Boolean.FALSE), result);
        } else {
            addToComponents(Screen2Name, networkType, network1Name, Boolean.FALSE);
        }
        FloatingView1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen2Name, floatingViewTypeRepl, floatingView1Name, Boolean.FALSE), result);
        } else {
            addToComponents(Screen2Name, floatingViewType, floatingView1Name, Boolean.FALSE);
        }
        Download1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen2Name, downloadTypeRepl, download1Name, Boolean.FALSE), result);
        } else {
            addToComponents(Screen2Name, downloadType, download1Name, Boolean.FALSE);
        }
        Alertas = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen2Name, notifierTypeRepl, alertasName, Boolean.FALSE), result);
        } else {
            addToComponents(Screen2Name, notifierType, alertasName, Boolean.FALSE);
        }
        // Runs after all declarations, so the runtime is initialised once the whole screen has
        // been described.
        runtime.initRuntime();
    }

    /**
     * The unchecked cast to T lets checked throwables leave methods that do not declare them. It
     * never returns normally, which lets callers write throw rethrow(x) so that path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Symbols and constants shared by the methods above, filled once by the static initializer.
     * Names ending in Prop, Method or Event name component members, names ending in Name are
     * component or handler symbols, and the ArgTypes lists drive argument coercion in runtime
     * calls.
     */
    static final SimpleSymbol componentType;
    static final SimpleSymbol anyType;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    /**
     * Type names given to Invoke.make in $define or to the REPL component call. Each Repl twin
     * holds the same class name string.
     */
    static final FString notifierType;
    static final FString notifierTypeRepl;
    static final FString downloadType;
    static final FString downloadTypeRepl;
    static final FString floatingViewType;
    static final FString floatingViewTypeRepl;
    static final FString networkType;
    static final SimpleSymbol network1Name;
    static final FString networkTypeRepl;
    static final SimpleSymbol onDownloadStartEvent;
    static final SimpleSymbol pluginOnDownloadStartName;
    static final SimpleSymbol textType;
    static final PairWithPosition showAlertArgTypes;
    static final SimpleSymbol showAlertMethod;
    static final SimpleSymbol alertasName;
    static final SimpleSymbol downloadMethod;
    static final SimpleSymbol urlVar;
    static final SimpleSymbol downloadUrlProp;
    static final SimpleSymbol saveFileAsProp;
    static final SimpleSymbol download1Name;
    static final SimpleSymbol filenameVar;
    static final SimpleSymbol onProgressChangedEvent;
    static final SimpleSymbol pluginOnProgressChangedName;
    static final SimpleSymbol numberType;
    static final PairWithPosition lessArgTypes;
    static final PairWithPosition greaterEqualArgTypes;
    /**
     * The progress value at which onProgressChanged hides the loading indicator.
     */
    static final IntNum fullProgress;
    static final SimpleSymbol progressVar;
    static final SimpleSymbol onPageStartedEvent;
    static final SimpleSymbol pluginOnPageStartedName;
    static final SimpleSymbol startActivityMethod;
    static final SimpleSymbol dataUriProp;
    static final SimpleSymbol booleanType;
    static final PairWithPosition siteNotArgTypes;
    static final PairWithPosition siteContainsArgTypes;
    static final PairWithPosition hostNotArgTypes;
    static final PairWithPosition hostContainsArgTypes;
    static final FString customWebViewType;
    static final IntNum textSizeValue;
    static final SimpleSymbol textSizeProp;
    static final FString customWebViewTypeRepl;
    static final FString activityStarterType;
    static final SimpleSymbol actionProp;
    static final SimpleSymbol comandosName;
    static final FString activityStarterTypeRepl;
    static final SimpleSymbol timerEvent;
    static final SimpleSymbol clock1TimerName;
    static final FString clockType;
    static final SimpleSymbol clock1Name;
    static final FString clockTypeRepl;
    static final FString progressBarType;
    static final IntNum loadingColorValue;
    static final SimpleSymbol colorProp;
    static final SimpleSymbol animationStyleProp;
    static final FString progressBarTypeRepl;
    static final FString webViewerType;
    static final IntNum zoomPercentValue;
    static final SimpleSymbol zoomPercentProp;
    static final SimpleSymbol zoomEnabledProp;
    static final SimpleSymbol zoomDisplayProp;
    static final SimpleSymbol ignoreSslErrorsProp;
    static final FString webViewerTypeRepl;
    static final FString verticalArrangementType;
    static final SimpleSymbol widthProp;
    static final IntNum fillParent;
    static final SimpleSymbol heightProp;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorProp;
    static final FString verticalArrangementTypeRepl;
    static final SimpleSymbol backPressedEvent;
    static final SimpleSymbol screen2BackPressedName;
    static final PairWithPosition twoAnyArgTypes;
    static final SimpleSymbol getUrlProp;
    static final SimpleSymbol goBackMethod;
    static final SimpleSymbol initializeEvent;
    static final SimpleSymbol screen2InitializeName;
    static final PairWithPosition overlapViewArgTypes;
    static final IntNum four;
    static final PairWithPosition fourAnyArgTypes;
    static final IntNum zero;
    static final SimpleSymbol blocoWebviewName;
    static final SimpleSymbol overlapViewMethod;
    static final SimpleSymbol floatingView1Name;
    static final SimpleSymbol navigationBarLightIconsProp;
    static final SimpleSymbol statusbarLightIconsProp;
    static final SimpleSymbol visibleProp;
    static final SimpleSymbol loadingName;
    static final PairWithPosition textArgTypes;
    static final SimpleSymbol loadUrlMethod;
    static final PairWithPosition componentArgTypes;
    static final SimpleSymbol webviewName;
    static final SimpleSymbol customWebViewMethod;
    static final SimpleSymbol pluginName;
    static final SimpleSymbol versionNameProp;
    static final IntNum versionCodeValue;
    static final SimpleSymbol versionCodeProp;
    static final SimpleSymbol titleVisibleProp;
    static final SimpleSymbol titleProp;
    static final SimpleSymbol themeProp;
    static final SimpleSymbol splashEnabledProp;
    static final SimpleSymbol showOptionsMenuProp;
    static final SimpleSymbol showListsAsJsonProp;
    static final SimpleSymbol screenOrientationProp;
    static final SimpleSymbol receiveSharedTextProp;
    static final SimpleSymbol rtlSupportProp;
    static final IntNum primaryColorDarkValue;
    static final SimpleSymbol primaryColorDarkProp;
    static final IntNum primaryColorValue;
    static final SimpleSymbol primaryColorProp;
    static final SimpleSymbol packageNameProp;
    static final SimpleSymbol openScreenAnimationProp;
    static final IntNum navigationBarColorValue;
    static final SimpleSymbol navigationBarColorProp;
    static final SimpleSymbol highQualityProp;
    static final SimpleSymbol closeScreenAnimationProp;
    static final SimpleSymbol appNameProp;
    static final SimpleSymbol appIdProp;
    static final IntNum accentColorValue;
    static final SimpleSymbol accentColorProp;
    static final SimpleSymbol aboutScreenTitleProp;
    static final SimpleSymbol aboutScreenProp;
    static final SimpleSymbol filenameGlobalName;
    static final SimpleSymbol theNullValueName;
    static final SimpleSymbol getMessageName;
    static final SimpleSymbol Screen2Name;

    static {
        try {
            // Source name recorded in every PairWithPosition below. It only attaches source
            // positions to the argument-type lists and is not read as a file.
            String yailFile =
                    "/tmp/1620496175934_0.32829542109475296-0/youngandroidproject/../src/io/zaldatec/connectcaap/Rede_Visual_Net/Screen2.yail";
            // readResolve replaces each new symbol with the shared interned one, so the same name
            // always gives the same object for environment keys and identity checks.
            componentType = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            anyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
            notifierTypeRepl = new FString("com.google.appinventor.components.runtime.Notifier");
            downloadType = new FString("com.google.appinventor.components.runtime.Download");
            downloadTypeRepl = new FString("com.google.appinventor.components.runtime.Download");
            floatingViewType = new FString("com.jdl.FloatingView.FloatingView");
            floatingViewTypeRepl = new FString("com.jdl.FloatingView.FloatingView");
            networkType = new FString("com.google.appinventor.components.runtime.Network");
            network1Name = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
            networkTypeRepl = new FString("com.google.appinventor.components.runtime.Network");
            onDownloadStartEvent = (SimpleSymbol) new SimpleSymbol("onDownloadStart").readResolve();
            pluginOnDownloadStartName = (SimpleSymbol) new SimpleSymbol("PLUGIN$onDownloadStart").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Argument-type lists are chains of PairWithPosition nodes. Each node holds one type
            // symbol and a source position, and the chain ends in LList.Empty.
            showAlertArgTypes = PairWithPosition.make(textType, LList.Empty, yailFile, 430504);
            showAlertMethod = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            alertasName = (SimpleSymbol) new SimpleSymbol("Alertas").readResolve();
            downloadMethod = (SimpleSymbol) new SimpleSymbol("Download").readResolve();
            urlVar = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
            downloadUrlProp = (SimpleSymbol) new SimpleSymbol("DownloadUrl").readResolve();
            saveFileAsProp = (SimpleSymbol) new SimpleSymbol("SaveFileAs").readResolve();
            download1Name = (SimpleSymbol) new SimpleSymbol("Download1").readResolve();
            filenameVar = (SimpleSymbol) new SimpleSymbol("$filename").readResolve();
            onProgressChangedEvent = (SimpleSymbol) new SimpleSymbol("onProgressChanged").readResolve();
            pluginOnProgressChangedName = (SimpleSymbol) new SimpleSymbol("PLUGIN$onProgressChanged").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            lessArgTypes = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, yailFile, 422156),
                    yailFile, 422148);
            greaterEqualArgTypes = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, yailFile, 421981),
                    yailFile, 421973);
            // 100, the threshold shared by the >= and < tests in onProgressChanged.
            fullProgress = IntNum.make(100);
            progressVar = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
            onPageStartedEvent = (SimpleSymbol) new SimpleSymbol("onPageStarted").readResolve();
            pluginOnPageStartedName = (SimpleSymbol) new SimpleSymbol("PLUGIN$onPageStarted").readResolve();
            startActivityMethod = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            dataUriProp = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            siteNotArgTypes = PairWithPosition.make(booleanType, LList.Empty, yailFile, 414170);
            siteContainsArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, yailFile, 414150),
                    yailFile, 414144);
            hostNotArgTypes = PairWithPosition.make(booleanType, LList.Empty, yailFile, 413954);
            hostContainsArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, yailFile, 413934),
                    yailFile, 413928);
            customWebViewType = new FString("yt.DeepHost.Custom_WebView.Custom_WebView");
            // The text size 14 applied to PLUGIN.
            textSizeValue = IntNum.make(14);
            textSizeProp = (SimpleSymbol) new SimpleSymbol("Text_size").readResolve();
            customWebViewTypeRepl = new FString("yt.DeepHost.Custom_WebView.Custom_WebView");
            activityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            actionProp = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            comandosName = (SimpleSymbol) new SimpleSymbol("comandos").readResolve();
            activityStarterTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            timerEvent = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            clock1TimerName = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            clockType = new FString("com.google.appinventor.components.runtime.Clock");
            clock1Name = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            clockTypeRepl = new FString("com.google.appinventor.components.runtime.Clock");
            progressBarType = new FString("com.google.appinventor.components.runtime.ProgressBar");
            // Colours are kept as two-word IntNums, i.e. the ARGB value read as an unsigned 32-bit number.
            loadingColorValue = IntNum.make(new int[]{-687860, 0});
            colorProp = (SimpleSymbol) new SimpleSymbol("Color").readResolve();
            animationStyleProp = (SimpleSymbol) new SimpleSymbol("AnimationStyle").readResolve();
            progressBarTypeRepl = new FString("com.google.appinventor.components.runtime.ProgressBar");
            webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
            // The 90 used for Webview's ZoomPercent.
            zoomPercentValue = IntNum.make(90);
            zoomPercentProp = (SimpleSymbol) new SimpleSymbol("ZoomPercent").readResolve();
            zoomEnabledProp = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
            zoomDisplayProp = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
            ignoreSslErrorsProp = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
            webViewerTypeRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
            verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            fillParent = IntNum.make(-2);
            heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            // Background colour for bloco_webview, given as a plain single-word IntNum rather than
            // the two-word form of the other colours.
            backgroundColorValue = IntNum.make(16777215);
            backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            verticalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            backPressedEvent = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            screen2BackPressedName = (SimpleSymbol) new SimpleSymbol("Screen2$BackPressed").readResolve();
            twoAnyArgTypes = PairWithPosition.make(anyType,
                    PairWithPosition.make(anyType, LList.Empty, yailFile, 159952),
                    yailFile, 159947);
            getUrlProp = (SimpleSymbol) new SimpleSymbol("getUrl").readResolve();
            goBackMethod = (SimpleSymbol) new SimpleSymbol("goBack").readResolve();
            initializeEvent = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screen2InitializeName = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
            // Types for OverlapView's four arguments: component, component, list, number.
            overlapViewArgTypes = PairWithPosition.make(componentType,
                    PairWithPosition.make(componentType,
                    PairWithPosition.make((SimpleSymbol) new SimpleSymbol("list").readResolve(),
                    PairWithPosition.make(numberType, LList.Empty, yailFile, 152230),
                    yailFile, 152225),
                    yailFile, 152215),
                    yailFile, 152204);
            // The final number argument given to OverlapView in Initialize.
            four = IntNum.make(4);
            fourAnyArgTypes = PairWithPosition.make(anyType,
                    PairWithPosition.make(anyType,
                    PairWithPosition.make(anyType,
                    PairWithPosition.make(anyType, LList.Empty, yailFile, 152178),
                    yailFile, 152174),
                    yailFile, 152170),
                    yailFile, 152165);
            // Each element of the four-element list passed to OverlapView is this zero.
            zero = IntNum.make(0);
            blocoWebviewName = (SimpleSymbol) new SimpleSymbol("bloco_webview").readResolve();
            overlapViewMethod = (SimpleSymbol) new SimpleSymbol("OverlapView").readResolve();
            floatingView1Name = (SimpleSymbol) new SimpleSymbol("FloatingView1").readResolve();
            navigationBarLightIconsProp = (SimpleSymbol) new SimpleSymbol("NavigationBarLightIcons").readResolve();
            statusbarLightIconsProp = (SimpleSymbol) new SimpleSymbol("StatusbarLightIcons").readResolve();
            visibleProp = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            loadingName = (SimpleSymbol) new SimpleSymbol("Loading").readResolve();
            textArgTypes = PairWithPosition.make(textType, LList.Empty, yailFile, 151768);
            loadUrlMethod = (SimpleSymbol) new SimpleSymbol("loadUrl").readResolve();
            componentArgTypes = PairWithPosition.make(componentType, LList.Empty, yailFile, 151650);
            webviewName = (SimpleSymbol) new SimpleSymbol("Webview").readResolve();
            customWebViewMethod = (SimpleSymbol) new SimpleSymbol("Custom_WebView").readResolve();
            pluginName = (SimpleSymbol) new SimpleSymbol("PLUGIN").readResolve();
            versionNameProp = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            versionCodeValue = IntNum.make(8);
            versionCodeProp = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            titleVisibleProp = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            themeProp = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            splashEnabledProp = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
            showOptionsMenuProp = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            showListsAsJsonProp = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            receiveSharedTextProp = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            rtlSupportProp = (SimpleSymbol) new SimpleSymbol("RTLSupport").readResolve();
            // primaryColorDarkValue and navigationBarColorValue are built from the same words, and
            // accentColorValue matches loadingColorValue.
            primaryColorDarkValue = IntNum.make(new int[]{-1, 0});
            primaryColorDarkProp = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            primaryColorValue = IntNum.make(new int[]{-14602949, 0});
            primaryColorProp = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            packageNameProp = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
            openScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            navigationBarColorValue = IntNum.make(new int[]{-1, 0});
            navigationBarColorProp = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
            highQualityProp = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
            closeScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            appIdProp = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            accentColorValue = IntNum.make(new int[]{-687860, 0});
            accentColorProp = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            aboutScreenTitleProp = (SimpleSymbol) new SimpleSymbol("AboutScreenTitle").readResolve();
            aboutScreenProp = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            // The one global variable. run(context) declares it, and onDownloadStart writes it and
            // reads it back.
            filenameGlobalName = (SimpleSymbol) new SimpleSymbol("g$Filename").readResolve();
            // Name queued by $define with globalVarsNullThunk. onDownloadStart passes the
            // runtime's *the-null-value* as the default when looking up g$Filename.
            theNullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // The form's own symbol, used as the container of top-level components, the form
            // environment's key for this instance, and the base of both environment names.
            Screen2Name = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
