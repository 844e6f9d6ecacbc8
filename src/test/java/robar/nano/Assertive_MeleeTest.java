/*
 * Runs Robocode battles pitting the Assertive_Melee robot against sample robots and checks its
 * scores, which a battle listener stores in a shared field.
 */
package robar.nano;

import static org.junit.Assert.*;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;

public class Assertive_MeleeTest {
	/**
	 * Set when a battle completes; the tests read index 0 as the robot under test.
	 */
	BattleResults[] results;

	@Test
	public void destroysEveryDuckEachRound() {
		battle(3, "sample.SittingDuck,sample.SittingDuck,sample.SittingDuck");
		assertEquals(3, results[0].getFirsts());
		assertTrue(results[0].getBulletDamage() > 750);
	}

	@Test
	public void leadsWalls() {
		battle(50, "sample.Walls");
		assertTrue(results[0].getBulletDamage() > 2000);
	}

	void battle(int rounds, String robots) {
		RobocodeEngine engine = new RobocodeEngine();
		engine.addBattleListener(new BattleAdaptor() {
			public void onBattleCompleted(BattleCompletedEvent e) {
				results = e.getIndexedResults();
			}
		});
		// Passing true blocks until the battle ends, so results is set before the assertions run.
		engine.runBattle(new BattleSpecification(rounds, new BattlefieldSpecification(800, 600),
				engine.getLocalRepository("robar.nano.Assertive_Melee*," + robots)), true);
		engine.close();
	}
}
