package robar.nano;

import java.awt.Color;

import robocode.AdvancedRobot;
import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class Assertive_Melee extends AdvancedRobot {
	/**
	 * An empty name means no target. Static fields keep it across rounds.
	 */
	static String targetName = "";
	static double direction = 1; // movement direction, flips between 1 and -1
	static final double APPROACHANGLE = -Math.PI / 9;
	static final double NINETYDEG = Math.PI / 2;
	
	static double velSum, scanNum;

	public void run(){
		
		// preliminary setup
		setAdjustGunForRobotTurn(true);
		setAllColors(Color.red);
		setTurnRadarRight(Double.POSITIVE_INFINITY);
	}
	
	public void onScannedRobot(ScannedRobotEvent e) {
		// only attack the current target
		if (targetName.equals(e.getName())) {
			// approach
			setTurnRightRadians(Utils.normalRelativeAngle(e.getBearingRadians() + NINETYDEG + 
					APPROACHANGLE * direction));
			
			// random movement
			if(getDistanceRemaining() == 0){
				direction = -direction;
				setAhead(Math.random() *  144 * direction);
			}
			
			double absB = e.getBearingRadians()+ getHeadingRadians();
			
			// update velocity data
			scanNum++; velSum += e.getVelocity();
			
			// move gun with a random offset from the enemy's average velocity over bullet speed;
			// absB is reused as the fire power after the bearing has been read
			setTurnGunRightRadians(
					Utils.normalRelativeAngle(absB - getGunHeadingRadians() + 
					(e.getEnergy() == 0 ? 0 : velSum / scanNum) * Math.random() * 
					Math.sin(e.getHeadingRadians() - absB) / (20 - 3 * Math.min(3, absB = 
					getEnergy() / 5))));
			// Energy 100 gives power 20 here, but the aim formula caps it at 3, so the assumed
			// bullet speed is 20 - 9 = 11.
			setFire(absB);
			
			// Turning back by the remaining amount reverses the radar on each scan, so it sweeps
			// back and forth across the target.
			setTurnRadarLeft(getRadarTurnRemaining());
		}
		
		// pick a new target when none is set
		if (targetName.isEmpty()){
			// This is set after the attack block, so a new target is first engaged on its next
			// scan.
			targetName = e.getName();
			velSum = 0;
			scanNum = 0;
		}
	}

	public void onRobotDeath(RobotDeathEvent e) {
		// empty target for update if death occurs
		if (targetName.equals(e.getName()))
			targetName = "";
	}
}
