package robar.nano;

import static org.junit.Assert.*;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;

public class Assertive_MeleeTest {
	BattleResults[] results;

	@Test
	public void destroysEveryDuckEachRound() {
		RobocodeEngine engine = new RobocodeEngine();
		engine.addBattleListener(new BattleAdaptor() {
			public void onBattleCompleted(BattleCompletedEvent e) {
				results = e.getSortedResults();
			}
		});
		engine.runBattle(new BattleSpecification(3, new BattlefieldSpecification(800, 600),
				engine.getLocalRepository("robar.nano.Assertive_Melee*,sample.SittingDuck,sample.SittingDuck,sample.SittingDuck")), true);
		engine.close();
		assertEquals("robar.nano.Assertive_Melee*", results[0].getTeamLeaderName());
		assertEquals(3, results[0].getFirsts());
		assertTrue(results[0].getBulletDamage() > 750);
	}
}
