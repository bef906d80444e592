package oracle.cha.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Signal crossbar switching router that connects signal sources with consumers.
 * This is a thread-safe object allowing multiple reader threads to leverage
 * the crossbar switch as needed.  It maintains a directory of reader signals
 * that can be consumed via API's exposed by the crossbar switch.  These signals 
 * are bound by:
 * <ul>
 * <li> Signal Name - The name of the signal provided by the reader
 * <li> Signal Configuration - The signal configuration version defined by
 *          the reader.  Together with the signal name it identifies the signal.
 * <li> Source - The entity responsible for providing signals.
 * </ul>
 * The expected sequence is as follows:
 * <ul>
 * <li> Reader implementation calls the {@link #registerSource registerSource} API on the
 *      crossbar switch object for each signal provided (registering multiple times to  
 *      the CrossbarSwitch with the same signal name but with different configurations)
 * <li> If no error is reported, the reader can then start generating signals and
 *      change the value of the signal(s) using the {@link #changeSignalValue changeSignalValue} API.
 * <li> Consumers (if any), can register themselves using the {@link #registerConsumer registerConsumer} API
 *      to consume signals for a particular signal name and version.  When done with consuming the signals,
 *      the consumer must remove itself using the {@link #deRegisterConsumer deRegisterConsumer} API.
 * <li> A SignalSource can use the {@link #postMasterFailedAndDeRegister postMasterFailedAndDeRegister} API
 *      to mark all signals produced by the source to consumers as failed and de-register itself.
 *      After a de-register, to make the signals available again, the usual process of 
 *      {@link #registerSource registerSource} and {@link #changeSignalValue changeSignalValue} must be done.
 * <li> Finally, applications must use the {@link #deRegisterSource deRegisterSource} API to mark the source as unavailable.
 * </ul>
 */
public class SignalCrossbarSwitch {
    /**
     * The only instance. Every public method synchronizes on it, so consumer callbacks run under
     * that lock, and a slow callback stalls all other sources and consumers.
     */
    private static final SignalCrossbarSwitch cbSwitch = new SignalCrossbarSwitch ();
    
    /*
     *  settings of all signals (their current values or initial values)
     */
    private final Map<Signal, Object> values = new HashMap<> ();
    /*
     * Signal Source of each signal
     */
    private final Map<Signal, SignalSource> sources = new HashMap <> ();
    /*
     * Consumer lists of each signal
     */
    private final Map<Signal, List<SignalConsumer>> consumers = 
            new HashMap<> ();
  
    /**
     * Private constructor
     */ 
    private SignalCrossbarSwitch () {
        // Nothing
    }
    
    /**
     * Returns SignalCrossbarSwitch instance
     * @return SignalCrossbarSwitch instance
     */
    public static SignalCrossbarSwitch getSwitch () {
        return cbSwitch;
    }
    
    /**
     * Registers signal source within the Crossbar Switch.  This API must be called 
     * prior to a source using the {@link #changeSignalValue changeSignalValue} method to indicate manufacture 
     * of signals.
     * <p>
     * A signal (name and configuration) can have only one registered source;
     * registering the same signal a second time results in an exception.
     * An initial value can be assigned to the signal.
     * 
     * @param source signal source implementation
     * @param signalName name of signal
     * @param config version of the signal configuration
     * @param initialValue initial value for the signal
     * @throws CrossbarSwitchException crossbar switch was unable to execute the register due to invalid input
     *          argument.
     * @throws CrossbarMasterExistsException crossbar switch already in possession of a master signal
     *          (there can be only one)
     */
    public synchronized void registerSource (SignalSource source,
            String signalName, int config, Object initialValue) throws CrossbarSwitchException, CrossbarMasterExistsException {
        // Check arguments
        mandatory (source, signalName);
        
        // Any existing master signal with same name ?
        Signal signal = new Signal (signalName, config);
        // The key is name plus config, so the same name with another config is a separate signal.
        if (sources.containsKey(signal)) {
            throw new CrossbarMasterExistsException ("Signal exists");
        }
        
        // The initial value is stored even when null. Consumers that registered before the source
        // receive it at once.
        sources.put (signal, source);
        
        // Set the initial value
        fireValueChanged (signal, initialValue);
    }
    
    /**
     * De-registers signal source within the crossbar switch.  This will 
     * de-register all signals associated with the supplied source.
     * 
     * @param source source of the signal(s) to be de-registered
     * @throws CrossbarSwitchException callers must supply a non-null source
     */
    public synchronized void deRegisterSource (SignalSource source) throws CrossbarSwitchException {
        // Check arguments
        mandatory (source);
        
        // Removal goes through the iterator so the loop can go on. Stored values are dropped too.
        // Consumer lists are kept, so consumers stay attached for a later source of the same
        // signal. Matching uses equals.
        for (Iterator<Signal> it = sources.keySet().iterator (); it.hasNext();) {
            Signal signal = it.next();
            if (sources.get (signal).equals(source)) {
                it.remove ();
                values.remove (signal);
            }
        }
    }
    
    /**
     * Registers signal consumer within the Crossbar switch.  After registration
     * the registered consumer will be sent any data reported by sources for the
     * same signal.  When the consumer would like to stop receiving measurement
     * data, it must call the {@link #deRegisterConsumer deRegisterConsumer} method.
     * 
     * If the signal is already in existence at the time this method is called,
     * the current value of this signal is propagated to the registered
     * consumer from here.
     * 
     * @param consumer you must supply a valid consumer implementation
     * @param signalName name of signal (must not be null)
     * @param config version of the signal configuration
     * @throws CrossbarSwitchException unable to register the specified
     *          consumer on account of invalid arguments
     */
    public synchronized void registerConsumer (SignalConsumer consumer,
            String signalName, int config) throws CrossbarSwitchException {
        // Check arguments
        mandatory (consumer, signalName);

        // Add consumer to signal specific consumer lists
        Signal signal = new Signal (signalName, config);
        // A consumer may register before any source exists. Its list is created on demand and
        // never removed.
        List<SignalConsumer> consumerList = consumers.get (signal);
        
        if (consumerList == null) {
            consumerList = new ArrayList<> ();
            consumers.put (signal, consumerList);
        }
        
        // A repeated registration, by equals, is ignored and does not resend the value.
        if (!consumerList.contains (consumer)) {
            consumerList.add (consumer);
            // If the master signal is in existence, send the last state back
            fireValueChanged (consumer, signal);
        }
    }
    
    /**
     * De-registers signal consumer within the crossbar switch.  Removes
     * all receiver associations for the specified consumer.
     * 
     * @param consumer reference to the consumer of the signal
     * @throws CrossbarSwitchException consumer passed in may not be null
     */
    public synchronized void deRegisterConsumer (SignalConsumer consumer)
            throws CrossbarSwitchException {
        // Check arguments
        mandatory (consumer);
        
        // Removes the consumer from every signal. Emptied lists stay in the map.
        for (List<SignalConsumer> consumerList : consumers.values()) {
            consumerList.remove(consumer);
        }
    }
    
    /**
     * Signal value has changed, tell consumers.
     * 
     * @param source signal source reporting the new signal value; this source
     *        must own the signal.
     * @param signalName name of signal whose value has changed
     * @param config version of the signal configuration
     * @param newValue new signal value
     * @throws CrossbarSwitchException source of the signal has reported the update via a wrong signal source,
     *          the signal is non-existent within the switch (there is no source), or the class has sent us a null
     *          instance.
     */
    public synchronized void changeSignalValue (SignalSource source,
            String signalName, int config, Object newValue) throws CrossbarSwitchException {
        // Check arguments
        mandatory (source, signalName);

        // Fetch signal source from source list
        Signal signal = new Signal (signalName, config);
        // An unregistered signal, or one whose source has been deregistered, is rejected here.
        if (!sources.containsKey(signal)) {
            throw new CrossbarSwitchException(
                CrossbarSwitchException.WRONG_SIGNAL,
                "Wrong signal");
        }
        SignalSource registeredSource = sources.get (signal);
        if (registeredSource == null) {
            throw new CrossbarSwitchException (CrossbarSwitchException.NO_SOURCE,
                "No source registered");   
        }
        
        // Consumers hear only real changes. null after null, or 5 after 5, sends nothing.
        if (source.equals(registeredSource)) {
            // Propagate the signal to all its consumers only if the value changed.
            if (newValue == null) {
                if (values.get (signal) != null) {
                    fireValueChanged (signal, newValue);
                }
            } else if (!newValue.equals(values.get(signal))) {
                fireValueChanged(signal, newValue);
            }
        } else {
            throw new CrossbarSwitchException (
                CrossbarSwitchException.WRONG_SOURCE,
                "Wrong source");
        }
    }
    
    /**
     * Mark that the source of a signal has failed, and de-register this source
     * from further updates.
     * 
     * @param source source to be removed and marked as failed
     * @throws CrossbarSwitchException source must be non-null
     */
    public synchronized void postMasterFailedAndDeRegister (
            SignalSource source) throws CrossbarSwitchException {
        // Check arguments
        mandatory (source);
        
        // Consumers are notified while the source is still registered. deRegisterSource then
        // removes the source and its stored values. Matching here uses identity.
        for (Signal signal : sources.keySet()) {
            SignalSource s = sources.get (signal); 
            if (s == source) {
                fireMasterFailed (signal);
            }
        }
        
        // Remove the source now that consumers have been notified 
        // about failed state
        deRegisterSource (source);
    }
    
    /**
     * Check whether mandatory input parameters are not null, throw otherwise.
     * 
     * @param params list of all parameters that are supposed to be non-null
     * @throws CrossbarSwitchException it should have been a valid call
     */
    private void mandatory (Object... params) throws CrossbarSwitchException {
        for (Object o : params) {
            if (o == null) {
                throw new CrossbarSwitchException(
                    CrossbarSwitchException.BAD_ARGUMENT,
                    "Bad Argument");
            }
        }
    }
    
    /*
     *  Fire signalValueChanged event for specified consumer
     */
    private void fireValueChanged (SignalConsumer consumer, Signal signal) {
        // Checks containsKey, so a stored null is still sent. If no value is stored, nothing is
        // sent.
        if (values.containsKey(signal)) {
            // Notify consumer if there was something
            Object value = values.get (signal);
            consumer.signalValueChanged (signal.name, signal.config, value);
        }
    }
    
    /*
     * Store the new value and fire signalValueChanged event to all consumers of the signal
     */
    private void fireValueChanged (Signal signal, Object newValue) {
        // Stores the value before notifying, so a consumer reading back sees the new value.
        values.put (signal, newValue);
        
        // Send update message to consumers 
        List<SignalConsumer> targets = consumers.get(signal);
        if (targets != null) {
            for (SignalConsumer c : targets) {
                c.signalValueChanged (signal.name, signal.config, newValue);
            }
        }
    }
    
    /*
     * Fire masterFailed event to all consumers of the signal
     */
    private void fireMasterFailed (Signal signal) {
        List<SignalConsumer> targets = consumers.get(signal);
        if (targets != null) {
            for (SignalConsumer c : targets) {
                c.masterFailed (signal.name, signal.config);
            }
        }
    }
    
    /**
     * Signal key: name and configuration version
     */
    private static class Signal {
        /**
         * Both fields form a map key and must not change after the key is stored.
         */
        protected String name;
        protected int config;
        
        public Signal (String name, int config) {
            this.name = name;
            this.config = config;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o instanceof Signal) {
                Signal s = (Signal)o;
                // name is never null here, because mandatory() rejects a null signal name.
                return ((config == s.config) && name.equals(s.name));
            } else {
                return false;
            }
        }
        
        @Override
        public int hashCode () {
            // For ("a", 1): 79*3 + 97 = 334, then 79*334 + 1 = 26387.
            int hash = 3;
            hash = 79 * hash + Objects.hashCode(this.name);
            hash = 79 * hash + this.config;
            return hash;
        }
        
    }
}
