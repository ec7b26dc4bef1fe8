/*
 * Keeps the registered clock signs as two parallel lists, a world name and an [X, Y, Z] list per
 * sign, with triggerSigns as their count. addSign and removeSign keep all three in step; the
 * setters replace one list or the count alone, so callers using them must keep the sizes matching.
 */
package de.Fentezo.SignClock;

import java.util.ArrayList;

public class triggerRAM {
    private ArrayList<ArrayList<Integer>> triggerCoords = new ArrayList<ArrayList<Integer>>();
    private int triggerSigns = 0;
    private ArrayList<String> triggerWorld = new ArrayList<String>();
    
    public void setTriggerCoords(ArrayList<ArrayList<Integer>> coords) {
        triggerCoords = coords;
    }
    public ArrayList<ArrayList<Integer>> getTriggerCoords() {
        return triggerCoords;
    }
    public void setTriggerSigns(int signs) {
        triggerSigns = signs;
    }
    public int getTriggerSigns() {
        return triggerSigns;
    }
    public void setTriggerWorld(ArrayList<String> world) {
        triggerWorld = world;
    }
    public ArrayList<String> getTriggerWorld() {
        return triggerWorld;
    }
    /**
     * The ticker uses this size as the number of signs to visit.
     */
    public int getTriggerWorlds() {
        return triggerWorld.size();
    }
    
    /**
     * Inserts at index triggerSigns, which appends as long as the count equals the list sizes; a
     * position already stored is added a second time.
     */
    public void addSign(String world, int X, int Y, int Z) {
        triggerWorld.add(triggerSigns, world);
        ArrayList<Integer> tmpList = new ArrayList<Integer>();
        tmpList.add(0, X);
        tmpList.add(1, Y);
        tmpList.add(2, Z);
        triggerCoords.add(triggerSigns, tmpList);
        triggerSigns++;
    }
    /**
     * Removes only the first entry with this world and position, then stops; the Integer
     * coordinates unbox for the == checks, and no match leaves everything unchanged.
     */
    public void removeSign(String world, int x, int y, int z) {
        for(int count = 0; count < triggerSigns; count++) {
            if(triggerWorld.get(count).equals(world) && triggerCoords.get(count).get(0) == x && triggerCoords.get(count).get(1) == y && triggerCoords.get(count).get(2) == z) {
                triggerWorld.remove(count);
                triggerCoords.remove(count);
                triggerSigns--;
                break;
            }
        }
    }
}
