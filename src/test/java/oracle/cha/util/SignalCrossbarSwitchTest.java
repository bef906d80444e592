/*
 * Tests the switch from getSwitch, which passes values that a registered source posts for a signal
 * name and config number to the consumers registered for them, and tells those consumers when the
 * source's master fails. Each test deregisters the source and consumer it registered before it
 * ends.
 */
package oracle.cha.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SignalCrossbarSwitchTest {
   private final SignalCrossbarSwitch cb = SignalCrossbarSwitch.getSwitch();
   /**
    * Holds every notification in the order it arrives, either as signal/config=value or as
    * signal/config failed.
    */
   private final List<String> heard = new ArrayList<>();
   private final SignalConsumer consumer = new SignalConsumer() {
      public void signalValueChanged(String signal, int config, Object newValue) {
         heard.add(signal + "/" + config + "=" + newValue);
      }

      public void masterFailed(String signal, int config) {
         heard.add(signal + "/" + config + " failed");
      }
   };
   private final SignalSource source = new SignalSource() { };

   @Test
   void changedValuesReachConsumersOnce() throws Exception {
      cb.registerConsumer(consumer, "cpu", 1);
      cb.registerSource(source, "cpu", 1, 10);
      cb.changeSignalValue(source, "cpu", 1, 10);
      cb.changeSignalValue(source, "cpu", 1, 20);
      // The consumer hears 10 only once, across the source registering with 10 and then posting
      // 10.
      assertEquals(List.of("cpu/1=10", "cpu/1=20"), heard);
      // While a source is registered for cpu/1, registering a second source for it throws.
      assertThrows(CrossbarMasterExistsException.class, () -> cb.registerSource(new SignalSource() { }, "cpu", 1, 0));
      // A source that never registered for cpu/1 and posts to it gets WRONG_SOURCE.
      CrossbarSwitchException wrong = assertThrows(CrossbarSwitchException.class,
            () -> cb.changeSignalValue(new SignalSource() { }, "cpu", 1, 30));
      assertEquals(CrossbarSwitchException.WRONG_SOURCE, wrong.getType());
      cb.deRegisterSource(source);
      cb.deRegisterConsumer(consumer);
   }

   @Test
   void masterFailureNotifiesAndDeregisters() throws Exception {
      cb.registerSource(source, "mem", 2, 5);
      cb.registerConsumer(consumer, "mem", 2);
      cb.postMasterFailedAndDeRegister(source);
      // Here the source registers before the consumer, and the consumer is still told the value 5,
      // ahead of the failure notice.
      assertEquals(List.of("mem/2=5", "mem/2 failed"), heard);
      // Once the failed source is deregistered, posting to mem/2 gives WRONG_SIGNAL rather than
      // the WRONG_SOURCE seen above.
      CrossbarSwitchException gone = assertThrows(CrossbarSwitchException.class,
            () -> cb.changeSignalValue(source, "mem", 2, 6));
      assertEquals(CrossbarSwitchException.WRONG_SIGNAL, gone.getType());
      cb.deRegisterConsumer(consumer);
   }
}
